package unnamed;

import android.app.Activity;
import android.view.View;

/** The player's back button: the same as the system back. */
public class PlayerBackClickListener implements View.OnClickListener {
    public final Activity activity;

    public PlayerBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
