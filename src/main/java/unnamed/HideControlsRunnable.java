/*
 * When run, it calls the player's toggleControls only if the player is unlocked and its bottom
 * control is visible; otherwise it does nothing.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** Hides the player's controls 3 s after they were shown. */
public class HideControlsRunnable implements Runnable {
    public final Appvideoplayer_Activity activity;

    public HideControlsRunnable(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.locked && activity.bottomControl.getVisibility() == View.VISIBLE) {
            activity.toggleControls();
        }
    }
}
