package unnamed;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;

/** Home's interstitial: when it closes, the chosen video opens and the next ad loads. */
public class InterstitialListener extends AdListener {
    public final Apphome_Activity activity;

    public InterstitialListener(Apphome_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.openPlayer(Apphome_Activity.getCurrentPath(activity), Apphome_Activity.getVideoList(activity),
                Apphome_Activity.getPosition(activity));
        activity.loadInterstitial();
    }
}
