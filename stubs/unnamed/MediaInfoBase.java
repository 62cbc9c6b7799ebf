// Stand-in for the mobile-ads SDK's native ad mapper base.
package unnamed;

public class MediaInfoBase {
}
