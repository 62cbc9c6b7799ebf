// Stand-in for the crash-reporting SDK's ActivityLifecycleManager: its Callbacks base, which does nothing unless overridden.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Unlike the SDK's manager, this class cannot register callbacks with an Application.
 */
public class ActivityLifecycleManager {
    public abstract static class Callbacks {
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }
}
