package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class DownloadSubtitleClickListener implements View.OnClickListener { // subtitle dialog: search online
    public final Appvideoplayer_Activity activity;

    public DownloadSubtitleClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Logs in before the search: AsyncTasks run one after the other.
        Appvideoplayer_Activity.getBuilderDialog(activity).dismiss();
        activity.new LoginTask().execute();
        Appvideoplayer_Activity.callShowSearchSubtitleDialog(activity);
    }
}
