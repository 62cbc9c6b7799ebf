package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appsetting_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Applock.Applockscreen_Activity;

/** The PIN lock switch: on opens the lock screen to set a PIN (type 0), off to remove it (type 1). */
public class PinCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Appsetting_Activity activity;

    public PinCheckListener(Appsetting_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.startActivity(new Intent(activity, Applockscreen_Activity.class).putExtra("type", checked ? 0 : 1));
    }
}
