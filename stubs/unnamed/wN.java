// Stand-in for the mobile-ads SDK's logger: writes warnings to the Android log.
package unnamed;

import android.util.Log;

public final class wN {
    public static void g(String message) {
        Log.w("Ads", message);
    }
}
