/*
 * Closes the subtitle search dialog and starts a new SearchSubtitleTask on the player activity.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class SearchOkClickListener implements View.OnClickListener { // search dialog: OK
    public final Appvideoplayer_Activity activity;

    public SearchOkClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Appvideoplayer_Activity.getSearchDialog(activity).dismiss();
        // A fresh task is made on every tap, because an AsyncTask instance can be executed only
        // once.
        activity.new SearchSubtitleTask().execute();
    }
}
