package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** Locks the player: controls, taps and gestures off, the screen keeps its orientation. */
public class LockClickListener implements View.OnClickListener {
    public final Appvideoplayer_Activity activity;

    public LockClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.locked = true;
        Appvideoplayer_Activity.callApplyLockState(activity, true);
        if (activity.orientationListener != null) {
            activity.orientationListener.disable();
        }
    }
}
