// Stand-in for the mobile-ads SDK's ad overlay: the activity it shows in and its close state.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class Cx {
    public final Activity b;
    public int n;

    public Cx(Activity activity) {
        this.b = activity;
    }

    public void onCreate(Bundle bundle) {
    }
}
