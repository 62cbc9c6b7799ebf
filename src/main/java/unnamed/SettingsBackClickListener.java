/*
 * Handles the back arrow of the settings screen.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appsetting_Activity;

public class SettingsBackClickListener implements View.OnClickListener {
    public final Appsetting_Activity activity;

    public SettingsBackClickListener(Appsetting_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Goes through onBackPressed, so the activity's own back handling runs rather than a bare
        // finish.
        activity.onBackPressed();
    }
}
