package unnamed;

import android.content.Intent;

import com.facebook.ads.InterstitialAd;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appstart_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Applock.Applockscreen_Activity;

/**
 * Ends the splash: shows its interstitial when one is loaded (InterstitialAdListener goes on when
 * it is dismissed), otherwise goes on at once.
 */
public class SplashDelayRunnable implements Runnable {
    public final Appstart_Activity activity;

    public SplashDelayRunnable(Appstart_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InterstitialAd ad = Appstart_Activity.getInterstitialAd(activity);
        if (ad != null && ad.isAdLoaded()) {
            ad.show();
        } else {
            openNextScreen(activity);
        }
    }

    /** The lock screen (unlock, type 4) when the PIN lock is on, else home; the splash ends. */
    public static void openNextScreen(Appstart_Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        Intent intent;
        if (PreferenceUtil.getString(activity, "pinlock").equals("1")) {
            intent = new Intent(activity, Applockscreen_Activity.class);
            intent.putExtra("type", 4);
            intent.putExtra("splesh", true);
        } else {
            intent = new Intent(activity, Apphome_Activity.class);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
