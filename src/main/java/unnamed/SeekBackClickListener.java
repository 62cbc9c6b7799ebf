/*
 * Jumps playback five seconds back and refreshes the progress display at once.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** Seeks 5 s back, not before the start. */
public class SeekBackClickListener implements View.OnClickListener {
    public final Appvideoplayer_Activity activity;

    public SeekBackClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // E.g. at 3000 ms, 3000 - 5000 = -2000 is clamped to 0; at 12000 ms it seeks to 7000.
        activity.mediaPlayer.seekTo(Math.max(activity.mediaPlayer.getCurrentPosition() - 5000, 0));
        Appvideoplayer_Activity.callUpdateProgress(activity);
    }
}
