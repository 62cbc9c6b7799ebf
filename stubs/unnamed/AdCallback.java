// Stand-in for the mobile-ads SDK's parcel type of an ad callback.
package unnamed;

public class AdCallback {
}
