/*
 * Any button index arriving here calls the player's onBackPressed, the same exit the cancel path
 * takes.
 */
package unnamed;

import android.content.DialogInterface;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** "This video can't play": OK leaves the player. */
public class PlayErrorOkListener implements DialogInterface.OnClickListener {
    public final Appvideoplayer_Activity activity;

    public PlayErrorOkListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onBackPressed();
    }
}
