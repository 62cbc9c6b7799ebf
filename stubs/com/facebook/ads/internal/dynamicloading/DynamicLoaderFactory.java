// Stand-in for Audience Network's DynamicLoaderFactory: the loader is a plain object (no dex to
// load), initialising with a loader hands on to the AudienceNetworkAds stand-in, which does
// nothing; fallback mode and the initialising flag are kept.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DynamicLoaderFactory {
    public static final AtomicBoolean sInitializing = new AtomicBoolean();
    private static volatile boolean sFallbackMode;

    public static DynamicLoader doMakeLoader(Context context, boolean useBundledDex) {
        return new DynamicLoader();
    }

    public static String createErrorMessage(Throwable error) {
        return "Can't load Audience Network Dex. " + Log.getStackTraceString(error);
    }

    public static void setFallbackMode(boolean fallbackMode) {
        sFallbackMode = fallbackMode;
    }

    public static boolean isFallbackMode() {
        return sFallbackMode;
    }

    public static void doCallInitialize(Context context, DynamicLoader loader, Throwable error, boolean suppressReporting,
                                        MultithreadedBundleWrapper settings, AudienceNetworkAds.InitListener listener) {
        if (loader != null) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
