// Stand-in for Audience Network's dex-loading error reporter: writes the report to the Android log.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.util.Log;

public final class DexLoadErrorReporter {
    public static void reportDexLoadingIssue(Context context, String message, double samplingRate) {
        Log.e("FBAudienceNetwork", message);
    }
}
