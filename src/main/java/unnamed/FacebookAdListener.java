package unnamed;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.InterstitialAd;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appscreenshot_Activity;

/** The drawer's other gallery ad: once dismissed, the gallery opens and a new ad loads. */
public class FacebookAdListener implements com.facebook.ads.InterstitialAdListener {
    public final AppMainPresenter presenter;

    public FacebookAdListener(AppMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
        Context context = AppMainPresenter.getContext(presenter);
        context.startActivity(new Intent(context, Appscreenshot_Activity.class));
        presenter.loadFacebookInterstitial();
    }
}
