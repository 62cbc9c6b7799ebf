// Stand-in for the analytics kit's SessionAnalyticsManager: takes an activity's lifecycle event.
package unnamed;

import android.app.Activity;

public interface SessionAnalyticsManager {
    void onLifecycle(Activity activity, SessionEvent.Type type);
}
