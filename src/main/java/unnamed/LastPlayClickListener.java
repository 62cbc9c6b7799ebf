package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appsetting_Activity;

/**
 * The "play from the start" row: flips SHOW_RESUME1, which the player reads ("0" asks to resume),
 * and shows it in the box.
 */
public class LastPlayClickListener implements View.OnClickListener {
    public final Appsetting_Activity activity;

    public LastPlayClickListener(Appsetting_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean asks = PreferenceUtil.getString(activity.getApplicationContext(), "SHOW_RESUME1").equals("0");
        activity.lastPlayedCheckBox.setChecked(asks);
        PreferenceUtil.putString(activity.getApplicationContext(), "SHOW_RESUME1", asks ? "1" : "0");
    }
}
