/*
 * Restarts the shared media player on the current path and seeks to the millisecond offset saved
 * under "duration" plus the list position. A video with no saved offset reads 0 and starts at its
 * beginning.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** The resume dialog's Resume: loads the video and seeks to where it was left. */
public class ResumePositionClickListener implements View.OnClickListener {
    public final Appvideoplayer_Activity activity;

    public ResumePositionClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Appvideoplayer_Activity.getBuilderDialog(activity).dismiss();
        MediaPlayer player = activity.mediaPlayer;
        try {
            player.reset();
            player.setDataSource(Appvideoplayer_Activity.getCurrentPath(activity));
            player.setDisplay(activity.surfaceHolder);
            player.prepare();
            player.seekTo(Preferences.getInt(activity, "duration" + Appvideoplayer_Activity.getVideoPosition(activity)));
        } catch (Exception e) {
            activity.showPlayError();
        }
    }
}
