// Stand-in for the crash-reporting SDK's ActivityLifecycleManager: its callbacks base, which does nothing unless overridden.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class mhb {
    public abstract static class b {
        public void a(Activity activity, Bundle bundle) {
        }

        public void b(Activity activity, Bundle bundle) {
        }

        public void d(Activity activity) {
        }

        public void c(Activity activity) {
        }

        public void b(Activity activity) {
        }

        public void e(Activity activity) {
        }

        public void a(Activity activity) {
        }
    }
}
