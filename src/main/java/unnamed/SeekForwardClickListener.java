/*
 * Jumps playback five seconds forward and refreshes the progress display at once.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** Seeks 5 s forward, not past the end. */
public class SeekForwardClickListener implements View.OnClickListener {
    public final Appvideoplayer_Activity activity;

    public SeekForwardClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // E.g. in a 60000 ms video at 58000 ms, 63000 is capped to 60000; at 20000 ms it seeks to
        // 25000.
        activity.mediaPlayer.seekTo(Math.min(activity.mediaPlayer.getCurrentPosition() + 5000, activity.mediaPlayer.getDuration()));
        Appvideoplayer_Activity.callUpdateProgress(activity);
    }
}
