// Stand-in for an ad SDK's initialiser (the mobile-ads kind): nothing to start here.
package unnamed;

import android.content.Context;

public final class SdkInitializer {
    public static void initialize(Context appContext) {
    }
}
