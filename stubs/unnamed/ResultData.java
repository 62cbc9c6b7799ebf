// Stand-in for the mobile-ads SDK's parcel type of the result a listener delivers.
package unnamed;

public class ResultData {
}
