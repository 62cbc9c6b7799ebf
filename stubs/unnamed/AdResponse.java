// Stand-in for the mobile-ads SDK's parcel type of an ad response.
package unnamed;

public class AdResponse {
}
