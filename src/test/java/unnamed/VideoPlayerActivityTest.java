/*
 * Drives the demo video player with the shadow media player, which is told the duration of each
 * file it may play. Each test calls surfaceCreated itself to start playback, then advances the
 * main looper. The tests cover the time label and seeking controls, showing and auto-hiding the
 * controls, fullscreen and back; replaying a chosen file on a new surface and releasing it on
 * destroy; and dragging the seek bar with touch events on a portrait phone.
 * VideoPlayerActivity.mediaPlayer is static, so each check reads the player the activity last set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    /**
     * Sleeps 300 ms so the timer thread posts its refresh, then runs that posted work on the main
     * looper.
     */
    private static void sleepThenIdle() {
        // the time labels are refreshed from a timer thread
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDemoPlayerPlaysItsFileAndItsControlsWork() {
        // The file the demo plays when no paths extra is given, registered as lasting 60 seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/storage/emulated/0/Movies/abcdefd/MyVideo1454472652.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        VideoPlayerActivity a = Robolectric.buildActivity(VideoPlayerActivity.class).setup().get();
        a.surfaceCreated(a._surfaceHolder);
        // Ten seconds of main-looper time moves playback to about 10 s, which the label below
        // shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(VideoPlayerActivity.mediaPlayer.isPlaying());
        assertEquals(60000, a.progressbar.getMax());
        sleepThenIdle();
        assertEquals("00 : 10 ", a.current.getText().toString());

        int at = VideoPlayerActivity.mediaPlayer.getCurrentPosition();
        a.findViewById(R.id.btn_forward).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One forward press moves 5000 ms ahead of the position read just before it.
        assertEquals(at + 5000, VideoPlayerActivity.mediaPlayer.getCurrentPosition());
        // Four back presses take the position to 0 and no lower.
        for (int i = 0; i < 4; i++) {
            a.findViewById(R.id.btn_backword).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, VideoPlayerActivity.mediaPlayer.getCurrentPosition());
        // Calling the listener with fromUser true acts as a user drag to 30000, and the player
        // seeks there.
        shadowOf(a.progressbar).getOnSeekBarChangeListener().onProgressChanged(a.progressbar, 30000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30000, VideoPlayerActivity.mediaPlayer.getCurrentPosition());

        // Tapping the parent view toggles the bottom controls; once shown, they hide again after
        // two seconds.
        a.findViewById(R.id.parentview).performClick();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.bottom_control).getVisibility());
        a.findViewById(R.id.parentview).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_control).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.bottom_control).getVisibility());

        a.findViewById(R.id.fullscreen).performClick();
        // 0 is the landscape orientation that fullscreen requests.
        assertEquals(0, a.getRequestedOrientation());
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void theDemoPlaysTheChosenVideoAgainOnANewSurfaceAndLetsGoOfItWhenClosed() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/Movies/chosen.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The paths extra selects the file, which the shadow's data source then confirms.
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent().putExtra("paths", "/sdcard/Movies/chosen.mp4")).setup();
        VideoPlayerActivity a = controller.get();
        a.surfaceCreated(a._surfaceHolder);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MediaPlayer player = VideoPlayerActivity.mediaPlayer;
        assertEquals(DataSource.toDataSource("/sdcard/Movies/chosen.mp4"), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());

        // back from the background, the surface is made again
        a.surfaceCreated(a._surfaceHolder);
        // A second surfaceCreated neither finishes the activity nor stops the player.
        assertFalse(a.isFinishing());
        assertTrue(player.isPlaying());

        // Destroy shuts down the timer and releases the player, which puts it in the END state.
        controller.pause().stop().destroy();
        assertTrue(a._timer.isShutdown());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onAPortraitPhoneAFingerDragsTheSeekBar() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/storage/emulated/0/Movies/abcdefd/MyVideo1454472652.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        VideoPlayerActivity a = Robolectric.buildActivity(VideoPlayerActivity.class).setup().get();
        a.surfaceCreated(a._surfaceHolder);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        sleepThenIdle();

        // a finger on the screen drags along the bar from a quarter of its track to three quarters
        SeekBar bar = a.progressbar;
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // left is where the bar's track starts, track is its usable width without padding, and y
        // is the bar's vertical middle, all in window coordinates.
        float left = at[0] + bar.getPaddingLeft(), track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight(), y = at[1] + bar.getHeight() / 2f;
        View screen = a.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        // The events go through the decor view, so the touch reaches the bar as a finger drag
        // would.
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, left + track / 4, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, left + track * 3 / 4, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, left + track * 3 / 4, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Ending at three quarters of 60000 ms gives 45000, with 500 ms of tolerance for rounding
        // to pixels.
        assertEquals(45000, VideoPlayerActivity.mediaPlayer.getCurrentPosition(), 500);
    }
}
