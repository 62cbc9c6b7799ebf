/*
 * Closes the subtitle search dialog without searching and lets the video play on.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class SearchCancelClickListener implements View.OnClickListener { // search dialog: cancel
    public final Appvideoplayer_Activity activity;

    public SearchCancelClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The search dialog paused playback.
        Appvideoplayer_Activity.getSearchDialog(activity).dismiss();
        // Playback restarts first, so updateButton, called next, reads the player as playing
        // again.
        activity.mediaPlayer.start();
        activity.updateButton();
    }
}
