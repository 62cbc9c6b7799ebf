/*
 * Asks the player activity to show its subtitle dialog when the view is tapped, passing the
 * activity to the activity's own static helper.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class SubtitleButtonClickListener implements View.OnClickListener { // the player's subtitle button and row
    public final Appvideoplayer_Activity activity;

    public SubtitleButtonClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Appvideoplayer_Activity.callShowSubtitleDialog(activity);
    }
}
