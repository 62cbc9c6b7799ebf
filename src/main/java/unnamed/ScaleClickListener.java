/*
 * Moves the player's scale mode on by one each tap and has the activity apply the new mode.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** Steps through the four scale modes: fit, native size, zoom, 4:3. */
public class ScaleClickListener implements View.OnClickListener {
    public final Appvideoplayer_Activity activity;

    public ScaleClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Modulo 4 wraps the mode round: 0→1→2→3→0, so a tap while at 3 gives 0.
        activity.scaleMode = (activity.scaleMode + 1) % 4;
        Appvideoplayer_Activity.callApplyScaleMode(activity);
    }
}
