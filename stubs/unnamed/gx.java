// Stand-in for the mobile-ads SDK's native-ad options.
package unnamed;

public class gx {
}
