// Stand-in for Audience Network's activity tracker: registers once on the application and keeps
// the resumed activity.
package com.facebook.ads.internal.util.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ANActivityLifecycleCallbacksListener implements Application.ActivityLifecycleCallbacks {
    private static ANActivityLifecycleCallbacksListener sListener;
    public static Activity sCurrentActivity;

    public static synchronized void registerActivityCallbacks(Context context) {
        if (sListener == null && context.getApplicationContext() instanceof Application) {
            sListener = new ANActivityLifecycleCallbacksListener();
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(sListener);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        sCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (sCurrentActivity == activity) {
            sCurrentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
