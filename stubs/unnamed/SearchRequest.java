// Stand-in for the mobile-ads SDK's parcel type of an ad request.
package unnamed;

public class SearchRequest {
}
