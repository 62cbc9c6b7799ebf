// Stand-in for StartApp's ad load listener.
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

public interface AdEventListener {
    void onReceiveAd(StartAppNativeAd ad);
}
