/*
 * Toggles the main player between playing and paused from its current isPlaying state. The
 * activity then refreshes the button so its icon matches.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class PlayPauseClickListener implements View.OnClickListener {
    public final Appvideoplayer_Activity activity;

    public PlayPauseClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
        } else {
            activity.mediaPlayer.start();
        }
        activity.updateButton();
    }
}
