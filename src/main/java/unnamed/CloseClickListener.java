/*
 * Hides the player's AdMob view when its close button is tapped; GONE also frees the space the
 * view took in the layout.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** Closes the player's ad box. */
public class CloseClickListener implements View.OnClickListener {
    public final Appvideoplayer_Activity activity;

    public CloseClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Appvideoplayer_Activity.getAdMobView(activity).setVisibility(View.GONE);
    }
}
