package dorlerix.sax.video.hdvideo.xvideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/**
 * For every player test (playback, subtitles, audio tracks, popup): sample video files on the
 * device's storage that the media player is told it can play, and the player started as home
 * starts it.
 */
public class SampleVideos {

    /** Files Movies/clip0.mp4, clip1.mp4... lasting the given milliseconds each. */
    public static ArrayList<String> make(int... durations) throws IOException {
        // Calls in a state the player doesn't allow report an error, as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < durations.length; i++) {
            File file = new File(Environment.getExternalStorageDirectory(), "Movies/clip" + i + ".mp4");
            file.getParentFile().mkdirs();
            new FileOutputStream(file).close();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(durations[i], 0));
            paths.add(file.getPath());
        }
        return paths;
    }

    /** Home's openPlayer intent; the player's surface comes up and the video loads. */
    public static ActivityController<Appvideoplayer_Activity> play(ArrayList<String> list, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Appvideoplayer_Activity.class)
                .putExtra("paths", list.get(position)).putExtra("Posit", position).putStringArrayListExtra("vidlist", list);
        ActivityController<Appvideoplayer_Activity> controller = Robolectric.buildActivity(Appvideoplayer_Activity.class, intent).setup();
        controller.get().surfaceCreated(controller.get().surfaceView.getHolder());
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
