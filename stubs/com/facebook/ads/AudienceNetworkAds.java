// Stand-in for Facebook Audience Network's initialiser: no ad network here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /** Told when initialising ends. */
    public interface InitListener {
    }

    public static void initialize(Context context) {
    }

    /** The app runs its ads in its own process. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
