/*
 * An empty callback: onStarted does nothing, and the object only holds its activity.
 */
package unnamed;

import android.app.Activity;

public class StartupListener {
    public final Activity activity;

    public StartupListener(Activity activity) {
        this.activity = activity;
    }

    public void onStarted() {
    }
}
