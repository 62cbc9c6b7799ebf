/*
 * Downloads the subtitle chosen from the search results. The row's position is stored on the
 * player activity, the result dialog closes, and a DownloadSubtitleTask starts.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class SubtitleItemClickListener implements AdapterView.OnItemClickListener { // search results: download one
    public final Appvideoplayer_Activity activity;
    public final Dialog dialog;

    public SubtitleItemClickListener(Appvideoplayer_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The index is stored before the task is created, so the chosen position is already in
        // place when the task runs.
        Appvideoplayer_Activity.setSelectedSubtitleIndex(activity, position);
        dialog.dismiss();
        activity.new DownloadSubtitleTask().execute();
    }
}
