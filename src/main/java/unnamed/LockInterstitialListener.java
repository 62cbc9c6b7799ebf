package unnamed;

import dorlerix.sax.video.hdvideo.xvideoplayer.Applock.Applockscreen_Activity;

/** The lock screen's interstitial: once closed, the next one is loaded. */
public class LockInterstitialListener extends AdListener {
    public final Applockscreen_Activity activity;

    public LockInterstitialListener(Applockscreen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadAd();
    }
}
