/*
 * When run, it records the subtitle path on the player, binds the subtitle view to the player's
 * media player and loads the file into it; only a load that doesn't throw sets the "subtitle"
 * preference to 1 and shows the view, while the path stays recorded either way.
 */
package unnamed;

import android.view.View;

import java.io.IOException;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Videosubtitletrack.SubtitleView;

public class LoadSubtitleRunnable implements Runnable { // shows a subtitle file over the player
    public final Appvideoplayer_Activity activity;
    public final String path;

    public LoadSubtitleRunnable(Appvideoplayer_Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        Appvideoplayer_Activity.setSubtitlePath(activity, path);
        SubtitleView view = Appvideoplayer_Activity.getSubtitleView(activity);
        view.setPlayer(activity.mediaPlayer);
        try {
            view.setSubSource(path);
            PreferenceUtil.putInt(activity, "subtitle", 1);
            view.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
