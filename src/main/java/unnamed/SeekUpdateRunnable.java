package unnamed;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** Moves the seek bar and time labels once a second, except while the user drags the bar. */
public class SeekUpdateRunnable implements Runnable {
    public final Appvideoplayer_Activity activity;

    public SeekUpdateRunnable(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!Appvideoplayer_Activity.isDragging(activity)) {
            Appvideoplayer_Activity.callUpdateProgress(activity);
        }
        Appvideoplayer_Activity.getHandler(activity).postDelayed(Appvideoplayer_Activity.getUpdateRunnable(activity), 1000);
    }
}
