package unnamed;

import android.media.MediaPlayer;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** Keeps the playing position (saved as "video_duration" on pause) up to date, off the main thread. */
public class ScheduledProgressTask implements Runnable {
    public final Appvideoplayer_Activity activity;

    public ScheduledProgressTask(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MediaPlayer player = activity.mediaPlayer;
        try {
            if (player != null && player.isPlaying()) {
                Appvideoplayer_Activity.setVideoDuration(activity, player.getCurrentPosition());
            }
        } catch (IllegalStateException released) {
        }
    }
}
