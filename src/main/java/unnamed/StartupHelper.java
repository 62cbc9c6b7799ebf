package unnamed;

import android.app.Activity;

/** Home's start hook: nothing in the app gives it work, so start only tells its listener. */
public class StartupHelper {
    public final Activity activity;
    public StartupListener listener;

    public StartupHelper(Activity activity) {
        this.activity = activity;
    }

    public void setListener(StartupListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (listener != null) {
            listener.onStarted();
        }
    }
}
