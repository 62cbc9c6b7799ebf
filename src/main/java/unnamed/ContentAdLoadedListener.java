/*
 * Fills the exit dialog's ad place with a loaded native content ad. A view is inflated from the
 * content ad layout, filled by the home activity's populate method, then swapped in.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.NativeContentAdView;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** Shows a loaded content ad in the exit dialog's ad place. */
public class ContentAdLoadedListener implements ContentAdData.OnContentAdLoadedListener {
    public final Context context;
    public final LinearLayout adplace;

    public ContentAdLoadedListener(Context context, LinearLayout adplace) {
        this.context = context;
        this.adplace = adplace;
    }

    @Override
    public void onContentAdLoaded(ContentAdData ad) {
        NativeContentAdView adView = (NativeContentAdView) LayoutInflater.from(context)
                .inflate(R.layout.native_content_ad, adplace, false);
        Apphome_Activity.populateNativeAdView(ad, adView);
        adplace.removeAllViews();
        adplace.addView(adView);
    }
}
