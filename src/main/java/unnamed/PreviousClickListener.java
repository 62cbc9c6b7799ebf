package unnamed;

import android.view.View;

import java.io.File;
import java.util.ArrayList;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** Saves where the current video stopped and loads the previous one of the list. */
public class PreviousClickListener implements View.OnClickListener {
    public final Appvideoplayer_Activity activity;

    public PreviousClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> list = Appvideoplayer_Activity.getVideoList(activity);
        if (list == null || Appvideoplayer_Activity.getVideoPosition(activity) <= 0) {
            return;
        }
        activity.saveResumePosition(Appvideoplayer_Activity.decrementVideoPosition(activity));
        String path = Appvideoplayer_Activity.setCurrentPath(activity, list.get(Appvideoplayer_Activity.getVideoPosition(activity)));
        activity.titleText.setText(Appvideoplayer_Activity.setCurrentFileName(activity, new File(path).getName()));
        // The current video stops, also while the next one asks whether to resume.
        activity.mediaPlayer.reset();
        activity.setupPlayer();
    }
}
