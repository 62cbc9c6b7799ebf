/*
 * Application class that keeps a static reference to itself. On start-up it sets up analytics, the
 * ad SDKs with StartApp's splash turned off, and Calligraphy's default Roboto font. loadBannerAd
 * builds a banner view for a given container and size type and starts its request.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.AppInitializer;
import unnamed.BannerAdListener;
import unnamed.BannerAdView;
import unnamed.SdkInitializer;

public class VideoApplication extends Application {

    public static VideoApplication instance;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        analytics = FirebaseAnalytics.getInstance(getApplicationContext());
        SdkInitializer.initialize(getApplicationContext());
        AppInitializer.getInstance(this).init();
        AudienceNetworkAds.initialize(instance);
        AudienceNetworkAds.isInAdsProcess(instance);
        StartAppSDK.init(this,getString(R.string.startappid), true);
        StartAppAd.disableSplash();
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static Context getAppContext() {
        return instance;
    }

    public static void loadBannerAd(Context context, FrameLayout bannerAdContainer,int sizeType) {
        BannerAdView adView = new BannerAdView(context);
        // Size types 2, 3 and 4 pick their matching size; any other value, such as 0, uses
        // DEFAULT_SIZE.
        if (sizeType == 2) {
            adView.setAdSize(AdSize.SIZE_FOR_TYPE_2);
        } else if (sizeType == 3) {
            adView.setAdSize(AdSize.SIZE_FOR_TYPE_3);
        } else if (sizeType == 4) {
            adView.setAdSize(AdSize.SIZE_FOR_TYPE_4);
        } else {
            adView.setAdSize(AdSize.DEFAULT_SIZE);
        }

        adView.setAdUnitId(context.getString(R.string.admob_banner));
        // The listener is given both the container and the view; this method itself never adds the
        // view to the container.
        adView.setAdListener(new BannerAdListener(bannerAdContainer,adView));

        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        adView.loadAd(adRequest);

        // The container is emptied right after loadAd is called; a null container skips this step.
        if (bannerAdContainer != null) {
            bannerAdContainer.removeAllViews();
        }
    }
}
