package unnamed;

import android.content.DialogInterface;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** "This video can't play" closed by back or outside: leaves the player too. */
public class PlayErrorCancelListener implements DialogInterface.OnCancelListener {
    public final Appvideoplayer_Activity activity;

    public PlayErrorCancelListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.onBackPressed();
    }
}
