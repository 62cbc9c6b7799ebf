/*
 * Closes the resume dialog and sets the player up again so the current video plays from zero.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** The resume dialog's Start over: plays the video from its start. */
public class StartOverClickListener implements View.OnClickListener {
    public final Appvideoplayer_Activity activity;

    public StartOverClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Appvideoplayer_Activity.getBuilderDialog(activity).dismiss();
        // The flag is raised only around this one setupPlayer call and lowered right after it, so
        // it does not carry into later setups.
        Appvideoplayer_Activity.setStartFromBeginning(activity, true);
        activity.setupPlayer();
        Appvideoplayer_Activity.setStartFromBeginning(activity, false);
    }
}
