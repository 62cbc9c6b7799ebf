/*
 * On click, starts the PopupWindow service with the current video index, playback position and
 * video list, then leaves the player activity through onBackPressed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Service.PopupWindow;

public class PopupClickListener implements View.OnClickListener { //popup window
    public final Appvideoplayer_Activity activity;

    public PopupClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent inPop = new Intent(activity.getApplicationContext(), PopupWindow.class);
        inPop.putExtra("Posit", Appvideoplayer_Activity.getVideoPosition(activity));
        // The playback position is read before onBackPressed runs, while the player activity is
        // still active.
        inPop.putExtra("oldpos", activity.mediaPlayer.getCurrentPosition());
        inPop.putStringArrayListExtra("vidlist", Appvideoplayer_Activity.getVideoList(activity));
        activity.startService(inPop);
        activity.onBackPressed();

    }
}
