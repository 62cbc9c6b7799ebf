// Stand-in for the mobile-ads SDK's screen helper: dp to pixels on the context's display.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ScreenMetrics {
    public static int dpToPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
