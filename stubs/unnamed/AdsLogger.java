// Stand-in for the mobile-ads SDK's logger: writes warnings to the Android log.
package unnamed;

import android.util.Log;

public final class AdsLogger {
    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
