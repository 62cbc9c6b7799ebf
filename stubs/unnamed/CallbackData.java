// Stand-in for the mobile-ads SDK's parcel type of the data a callback delivers.
package unnamed;

public class CallbackData {
}
