// Stand-in for StartApp's interstitial: showing an ad shows nothing and returns at once.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    private static boolean splashEnabled = true;

    public static void disableSplash() {
        splashEnabled = false;
    }

    public static boolean isSplashEnabled() {
        return splashEnabled;
    }

    public static void showAd(Context context) {
    }
}
