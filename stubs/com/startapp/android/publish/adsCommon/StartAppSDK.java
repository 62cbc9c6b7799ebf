// Stand-in for the StartApp ad SDK's initialiser: no ad network here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    private static String appId;

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }
}
