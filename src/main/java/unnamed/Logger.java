/*
 * Sends warnings to the Android log only while logLevel is 2 or lower; the default level of 0 lets
 * them through.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    public static int logLevel;

    public static void logWarning(String tag, String msg) {
        if (logLevel <= 2) {
            Log.w(tag, msg);
        }
    }
}
