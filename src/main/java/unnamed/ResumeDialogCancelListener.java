package unnamed;

import android.content.DialogInterface;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** A resume dialog closed without an answer plays the video from its start. */
public class ResumeDialogCancelListener implements DialogInterface.OnCancelListener {
    public final Appvideoplayer_Activity activity;

    public ResumeDialogCancelListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        new StartOverClickListener(activity).onClick(null);
    }
}
