package unnamed;

import android.content.Context;
import android.content.Intent;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appscreenshot_Activity;

/** The drawer's gallery ad: once closed, the gallery opens and the next ad loads. */
public class AdmobAdListener extends AdListener {
    public final AppMainPresenter presenter;

    public AdmobAdListener(AppMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAdClosed() {
        Context context = AppMainPresenter.getContext(presenter);
        context.startActivity(new Intent(context, Appscreenshot_Activity.class));
        presenter.loadAdmobInterstitial();
    }
}
