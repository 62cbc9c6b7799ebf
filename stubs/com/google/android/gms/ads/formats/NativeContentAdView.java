// Stand-in for the mobile-ads SDK's NativeContentAdView: a frame that keeps the asset views the
// app registers and the ad it shows.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.ContentAdData;

public class NativeContentAdView extends FrameLayout {
    private View headlineView, imageView, bodyView, callToActionView, logoView, advertiserView;
    private ContentAdData nativeAd;

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) { headlineView = view; }
    public void setImageView(View view) { imageView = view; }
    public void setBodyView(View view) { bodyView = view; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public void setLogoView(View view) { logoView = view; }
    public void setAdvertiserView(View view) { advertiserView = view; }
    public View getHeadlineView() { return headlineView; }
    public View getImageView() { return imageView; }
    public View getBodyView() { return bodyView; }
    public View getCallToActionView() { return callToActionView; }
    public View getLogoView() { return logoView; }
    public View getAdvertiserView() { return advertiserView; }

    /**
     * Only stores the ad, unlike the mobile-ads SDK, where setNativeAd registers the ad with this
     * view for impression and click tracking.
     */
    public void setNativeAd(ContentAdData ad) {
        nativeAd = ad;
    }
}
