/*
 * Unlocks the player's controls. It clears the locked flag, applies the unlocked state and turns
 * orientation tracking back on when a listener exists.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class UnlockClickListener implements View.OnClickListener {
    public final Appvideoplayer_Activity activity;

    public UnlockClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.locked = false;
        Appvideoplayer_Activity.callApplyLockState(activity, false);
        // The orientation listener may be null, so it is re-enabled only when one is present.
        if (activity.orientationListener != null) {
            activity.orientationListener.enable();
        }
    }
}
