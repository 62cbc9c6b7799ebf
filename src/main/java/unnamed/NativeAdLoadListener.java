/*
 * Answers the settings screen's native ad request. When an ad arrives, it takes the first entry of
 * the activity's native ad list, stores it on the activity, and writes that ad's title into the
 * title view.
 */
package unnamed;

import android.content.Context;

import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appsetting_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** Settings' native ad: keeps the first ad received and shows its title. */
public class NativeAdLoadListener implements AdEventListener {
    public final Appsetting_Activity activity;
    public final Context context;

    public NativeAdLoadListener(Appsetting_Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onReceiveAd(StartAppNativeAd ad) {
        // The callback's own argument is not read, and the list needs at least one ad or get(0)
        // throws.
        Appsetting_Activity.setNativeAdDetails(activity, Appsetting_Activity.getNativeAd(activity).getNativeAds().get(0));
        activity.adTextView = activity.findViewById(R.id.nativead_title);
        Appsetting_Activity.getAdTextView(activity).setText(Appsetting_Activity.getNativeAdDetails(activity).getTitle());
    }
}
