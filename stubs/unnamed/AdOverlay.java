// Stand-in for the mobile-ads SDK's ad overlay: the activity it shows in and its close state.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class AdOverlay {
    public final Activity activity;
    public int closeState;

    public AdOverlay(Activity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle bundle) {
    }
}
