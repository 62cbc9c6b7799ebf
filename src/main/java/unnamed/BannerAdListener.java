/*
 * Places a banner into its container once it has loaded, replacing whatever the container showed
 * before.
 */
package unnamed;

import android.widget.FrameLayout;

/** Puts a banner into its container once it has loaded. */
public class BannerAdListener extends AdListener {
    private final FrameLayout container;
    private final BannerAdView adView;

    public BannerAdListener(FrameLayout container, BannerAdView adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        // With a null container, the loaded banner is simply not shown.
        if (container != null) {
            container.removeAllViews();
            container.addView(adView);
        }
    }
}
