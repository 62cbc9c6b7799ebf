// Stand-in for the crash-reporting SDK's logger: writes to the Android log.
package unnamed;

import android.util.Log;

public class Logger2 {
    private static final Logger2 LOGGER = new Logger2();

    public static Logger2 getLogger() {
        return LOGGER;
    }

    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
