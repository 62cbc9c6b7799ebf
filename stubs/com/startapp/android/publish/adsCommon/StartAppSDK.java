// Stand-in for the StartApp ad SDK's initialiser: no ad network here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    public static void init(Context context, String id, boolean returnAds) {
    }
}
