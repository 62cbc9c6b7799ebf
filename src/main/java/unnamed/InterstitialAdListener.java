package unnamed;

import com.facebook.ads.InterstitialAd;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appstart_Activity;

/** The splash's interstitial: once dismissed, the splash goes on to the next screen. */
public class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    public final Appstart_Activity activity;

    public InterstitialAdListener(Appstart_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
        SplashDelayRunnable.openNextScreen(activity);
    }
}
