/*
 * Runs Audience Network start-up: it registers activity lifecycle callbacks, then builds a
 * DynamicLoader while holding the DynamicLoaderFactory class lock. It hands the loader and any
 * final error to doCallInitialize. Holding the class lock keeps loader creation from overlapping
 * with other code that synchronizes on DynamicLoaderFactory. sInitializing is cleared last, after
 * the hand-off.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class AdsInitRunnable implements Runnable {
    public final Context context;
    public final boolean suppressReporting;
    public final MultithreadedBundleWrapper settings;
    public final AudienceNetworkAds.InitListener initListener;

    public AdsInitRunnable(Context context, boolean z, MultithreadedBundleWrapper multithreadedBundleWrapper, AudienceNetworkAds.InitListener initListener) {
        this.context = context;
        this.suppressReporting = z;
        this.settings = multithreadedBundleWrapper;
        this.initListener = initListener;
    }

    @Override
    @SuppressLint({"CatchGeneralException"})
    public void run() {
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(this.context);
        DynamicLoader dynamicLoader = null;
        Throwable e = null;
        synchronized (DynamicLoaderFactory.class) {
            int i = 0;
            // Allows up to three attempts, pausing 200 ms after each of the first two failures, so
            // a complete failure waits 400 ms in total. A success breaks out with e still null,
            // even if earlier attempts failed.
            while (i < 3) {
                try {
                    dynamicLoader = DynamicLoaderFactory.doMakeLoader(this.context, false);
                    break;
                } catch (Throwable th) {
                    // Only the third failure is kept as e. Unless reporting is suppressed, it is
                    // also reported and fallback mode is switched on.
                    if (i == 2) {
                        if (!this.suppressReporting) {
                            DexLoadErrorReporter.reportDexLoadingIssue(this.context, DynamicLoaderFactory.createErrorMessage(th), 0.1d);
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                        e = th;
                    } else {
                        SystemClock.sleep(200);
                    }
                    i++;
                }
            }
        }
        // dynamicLoader is null whenever e is set.
        DynamicLoaderFactory.doCallInitialize(this.context, dynamicLoader, e, this.suppressReporting, this.settings, this.initListener);
        // Reached only if doCallInitialize returns normally.
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
