package unnamed;

import android.content.DialogInterface;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class SubtitleDialogCancelListener implements DialogInterface.OnCancelListener { // subtitle dialog: cancel
    public final Appvideoplayer_Activity activity;

    public SubtitleDialogCancelListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Nothing was chosen: the subtitles stay as they were and playback goes on.
    }
}
