// Stand-in for the mobile-ads SDK's overlay host: the overlay it runs.
package unnamed;

public class OverlayHost {
    public AdOverlay overlay;
}
