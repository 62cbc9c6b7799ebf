// Stand-in for the mobile-ads SDK's NativeAdOptions, the native-ad options.
package unnamed;

public class NativeAdOptions {
}
