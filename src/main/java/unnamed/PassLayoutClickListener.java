/*
 * Lets the lock screen be reached from this row only while the PIN switch is checked. Otherwise
 * the user gets a short pin_lock_off toast and nothing else happens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appsetting_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Applock.Applockscreen_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** The "change PIN" row: opens the lock screen with type 2 while the PIN lock is on. */
public class PassLayoutClickListener implements View.OnClickListener {
    public final Appsetting_Activity activity;

    public PassLayoutClickListener(Appsetting_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The switch's checked state is read at tap time, not cached.
        if (Appsetting_Activity.getPinSwitch(activity).isChecked()) {
            activity.startActivity(new Intent(activity, Applockscreen_Activity.class).putExtra("type", 2));
        } else {
            Toast.makeText(activity, R.string.pin_lock_off, Toast.LENGTH_SHORT).show();
        }
    }
}
