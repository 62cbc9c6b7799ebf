/*
 * Robolectric tests of the video player activity. SampleVideos.make gives clips of the given
 * lengths in ms, named clip0.mp4 onward as the checked titles show, and SampleVideos.play opens
 * the player at one index. The tests move the main looper's clock with idle so that playback,
 * handlers and delayed hides run. They send synthetic touches to mainLayout for taps, swipes and
 * pinches. They then read the player's position, its views, stored preferences, system settings
 * and dialogs.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.SampleVideos;
import unnamed.AppConstants;
import unnamed.PlaylistStore;
import unnamed.Preferences;

@RunWith(RobolectricTestRunner.class)
public class Appvideoplayer_ActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle(long ms) {
        // idleFor advances the main looper's clock by the given ms and runs every task due in that
        // span; the playback position moves along with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Appvideoplayer_Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void touch(Appvideoplayer_Activity a, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Builds a single-pointer event at (x, y) with no meta state and sends it straight to the
        // player's root layout.
        a.mainLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void swipe(Appvideoplayer_Activity a, float x0, float y0, float x1, float y1) {
        // All three events share one timestamp, and the move jumps to the end point in one step.
        touch(a, MotionEvent.ACTION_DOWN, x0, y0);
        touch(a, MotionEvent.ACTION_MOVE, x1, y1);
        touch(a, MotionEvent.ACTION_UP, x1, y1);
    }

    @Test
    public void playsTheChosenVideoOfTheListWithItsControls() throws Exception {
        // The clips last 60, 30 and 20 s. Starting at index 1 plays clip1, so the seek bar's max
        // is its 30000 ms.
        ArrayList<String> list = SampleVideos.make(60000, 30000, 20000);
        Appvideoplayer_Activity a = SampleVideos.play(list, 1).get();
        assertEquals("clip1.mp4", text(a, R.id.title));
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(30000, a.seekbar.getMax());
        idle(5500);
        // After 5.5 s the current time reads 00:05, because partial seconds are dropped.
        assertEquals("00:05", text(a, R.id.current));
        assertEquals("00:30", text(a, R.id.total));

        a.findViewById(R.id.start).performClick();
        assertFalse(a.mediaPlayer.isPlaying());
        a.findViewById(R.id.start).performClick();
        assertTrue(a.mediaPlayer.isPlaying());
        int at = a.mediaPlayer.getCurrentPosition();
        // Forward adds 5000 ms to the position read just before.
        a.findViewById(R.id.btn_for1).performClick();
        idle(0);
        assertEquals(at + 5000, a.mediaPlayer.getCurrentPosition());
        for (int i = 0; i < 3; i++) {
            a.findViewById(R.id.btn_back1).performClick();
            idle(0);
        }
        // From about 10.5 s, the three back steps end at 0 and do not go below it.
        assertEquals(0, a.mediaPlayer.getCurrentPosition());
        // Calling the listener with fromUser true acts as a drag of the bar to 25 s.
        shadowOf(a.seekbar).getOnSeekBarChangeListener().onProgressChanged(a.seekbar, 25000, true);
        idle(0);
        assertEquals(25000, a.mediaPlayer.getCurrentPosition());

        a.findViewById(R.id.next_layout).performClick();
        idle(0);
        assertEquals("clip2.mp4", text(a, R.id.title));
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(20000, a.seekbar.getMax());
        // Next on the last clip of the list keeps clip2.
        a.findViewById(R.id.next_layout).performClick();
        assertEquals("clip2.mp4", text(a, R.id.title));

        // clip1 was left part-way, so going back to it asks whether to resume
        a.findViewById(R.id.previous_layout).performClick();
        // txt_start chooses playing from the start over resuming.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_start).performClick();
        idle(0);
        assertEquals("clip1.mp4", text(a, R.id.title));
        assertEquals(0, a.mediaPlayer.getCurrentPosition(), 100);

        // Playing clip1's full 30 s moves on to clip2 by itself. When clip2, the list's last clip,
        // ends after its 20 s, the activity finishes.
        idle(30000);
        assertEquals("clip2.mp4", text(a, R.id.title));
        assertTrue(a.mediaPlayer.isPlaying());
        idle(20000);
        assertTrue(a.isFinishing());
    }

    @Test
    public void theBackButtonLeavesThePlayer() throws Exception {
        Appvideoplayer_Activity a = SampleVideos.play(SampleVideos.make(60000), 0).get();
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
        // Leaving releases the player and clears the field.
        assertNull(a.mediaPlayer);
    }

    @Test
    public void aVideoLeftPartWayOffersToResumeWhereItStopped() throws Exception {
        ArrayList<String> list = SampleVideos.make(60000, 30000);
        // The controller is kept so that the lifecycle can be driven to destroy below.
        ActivityController<Appvideoplayer_Activity> first = SampleVideos.play(list, 1);
        idle(12000);
        int at = first.get().mediaPlayer.getCurrentPosition();
        // the position the recent-video panel shows is kept by a task on a pool thread
        for (int i = 0; i < 60 && Appvideoplayer_Activity.getVideoDuration(first.get()) != at; i++) {
            // The loop makes up to 60 waits of 50 ms, 3 s in all; if the value never matches, the
            // assertions that follow show it.
            Thread.sleep(50);
        }
        // Pausing, stopping and destroying the first player stores the values read next.
        first.pause().stop().destroy();
        // This clip's position is stored under duration1, the whole list under myvidlist, and the
        // index, position and length under the video_ keys.
        assertEquals(at, Preferences.getInt(context, "duration1"));
        assertEquals(list, new PlaylistStore(context).getStringList("myvidlist"));
        assertEquals(1, Preferences.getInt(context, "video_position"));
        assertEquals(at, Preferences.getInt(context, "video_duration"));
        assertEquals(30000, Preferences.getInt(context, "video_total"));

        Appvideoplayer_Activity a = SampleVideos.play(list, 1).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Opening the same clip again raises the resume dialog, which names clip1.
        assertEquals("clip1.mp4", ((TextView) dialog.findViewById(R.id.txtname)).getText().toString());
        dialog.findViewById(R.id.txt_resume).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(a.mediaPlayer.isPlaying());
        // Resume continues at the stored position, within 100 ms.
        assertEquals(at, a.mediaPlayer.getCurrentPosition(), 100);

        a = SampleVideos.play(list, 1).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_start).performClick();
        idle(0);
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(0, a.mediaPlayer.getCurrentPosition(), 100);

        // with the resume prompt off, the video plays from its start at once
        Preferences.putString(context, "SHOW_RESUME1", "1");
        // The latest dialog is taken before opening, so the identity check proves that no new
        // dialog appeared.
        Dialog shown = ShadowDialog.getLatestDialog();
        a = SampleVideos.play(list, 1).get();
        assertTrue(shown == ShadowDialog.getLatestDialog());
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(0, a.mediaPlayer.getCurrentPosition(), 100);
    }

    @Test
    public void lockScaleZoomFullscreenRotationAndAutoHide() throws Exception {
        Appvideoplayer_Activity a = SampleVideos.play(SampleVideos.make(60000), 0).get();
        View bottom = a.findViewById(R.id.bottom_control);
        // a tap hides the controls, the next shows them for 3 s
        touch(a, MotionEvent.ACTION_DOWN, 160, 150);
        // A down and an up at one spot with no movement make a tap.
        touch(a, MotionEvent.ACTION_UP, 160, 150);
        idle(400);
        assertEquals(View.GONE, bottom.getVisibility());
        touch(a, MotionEvent.ACTION_DOWN, 160, 150);
        touch(a, MotionEvent.ACTION_UP, 160, 150);
        idle(400);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        idle(3000);
        assertEquals(View.GONE, bottom.getVisibility());

        a.findViewById(R.id.lock_view).performClick();
        // Locking shows only the unlock icon and makes the title bar INVISIBLE; unlocking removes
        // the icon and brings the controls back.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivunlock_view).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.title_container).getVisibility());
        a.findViewById(R.id.ivunlock_view).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ivunlock_view).getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());

        // fit, native size, five times, 4:3 box of the 320 px wide screen
        for (int i = 0; i < 3; i++) {
            a.findViewById(R.id.scale_layout).performClick();
        }
        // Three clicks from fit reach mode 3, the 4:3 box: 320 px wide and 320 x 3 / 4 = 240 px
        // high.
        assertEquals(3, a.scaleMode);
        assertEquals(320, a.surfaceParams.width);
        assertEquals(240, a.surfaceParams.height);
        // A layout pass applies the new size before the pinch starts.
        a.mainLayout.requestLayout();
        idle(0);
        long now = SystemClock.uptimeMillis();
        // Each row holds the two fingers' x values: the gap widens from 200 to 240 to 300 px, all
        // at y 200.
        float[][] steps = {{60, 260}, {40, 280}, {10, 310}};
        a.mainLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 60, 200, 0));
        for (int i = 0; i < steps.length; i++) {
            // The first event puts the second finger down, with pointer index 1 shifted into the
            // action bits; the rest are moves 20 ms apart.
            int action = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            a.mainLayout.dispatchTouchEvent(pinch(now, now + 20 * i, action, steps[i]));
        }
        // The pinch ends at 125%, which makes the width 320 x 1.25 = 400.
        assertEquals("125%", text(a, R.id.zoom_percentage));
        assertEquals(400, a.surfaceParams.width);

        a.findViewById(R.id.fullscreeen_layout).performClick();
        // Fullscreen first asks for SCREEN_ORIENTATION_LANDSCAPE (0). Once the orientation
        // listener reports 90 degrees, the request becomes SENSOR_LANDSCAPE (6).
        assertEquals(0, a.getRequestedOrientation());
        a.orientationListener.onOrientationChanged(90);
        assertEquals(6, a.getRequestedOrientation());
        a.findViewById(R.id.fullscreeen_layout).performClick();
        // A second click asks for SCREEN_ORIENTATION_PORTRAIT (1), and a 0 degree reading turns
        // that into SENSOR_PORTRAIT (7).
        assertEquals(1, a.getRequestedOrientation());
        a.orientationListener.onOrientationChanged(0);
        assertEquals(7, a.getRequestedOrientation());

        Preferences.putString(context, "AUTO_ROTATED1", "1");
        // With AUTO_ROTATED1 set to "1", a new player creates no orientation listener.
        assertNull(SampleVideos.play(SampleVideos.make(60000), 0).get().orientationListener);
    }

    @Test
    @Config(qualifiers = "land")
    public void theFourThreeBoxIsWiderThanHighInLandscape() throws Exception {
        // The land qualifier gives the 470 x 320 px screen that the next check measures against.
        Appvideoplayer_Activity a = SampleVideos.play(SampleVideos.make(60000), 0).get();
        for (int i = 0; i < 3; i++) {
            a.findViewById(R.id.scale_layout).performClick();
        }
        // 4:3 at the full height of the 470 x 320 px screen
        assertEquals(424, a.surfaceParams.width);
        assertEquals(320, a.surfaceParams.height);
    }

    private static MotionEvent pinch(long down, long time, int action, float[] xs) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        // Builds two pointers with ids 0 and 1 at the given x values, both at y 200.
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        // The event has two pointers, no meta or button state, precision 1 on both axes, and zero
        // for device, edge flags, source and flags.
        return MotionEvent.obtain(down, time, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void swipesChangeVolumeSeekAndBrightnessWhichNeedsTheWriteSettingsPermission() throws Exception {
        AudioManager audio = context.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        Appvideoplayer_Activity a = SampleVideos.play(SampleVideos.make(60000), 0).get();
        idle(10000);

        // right half up by 100 of 470 px: 100 / 470 x 15 x 3 = 9 steps
        swipe(a, 220, 300, 222, 200);
        // From the starting volume of 5, the 9 steps give 14, and the on-screen label shows the
        // same number.
        assertEquals(14, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("14", text(a, R.id.txtVolume));

        // right by 100 px: 50 ms a pixel
        int at = a.mediaPlayer.getCurrentPosition();
        swipe(a, 100, 150, 200, 152);
        idle(0);
        assertEquals(at + 5000, a.mediaPlayer.getCurrentPosition());
        // The position label shows the seek target, and the forward overlay is gone once the
        // finger lifts.
        assertEquals(Appvideoplayer_Activity.formatTime(at + 5000), text(a, R.id.forward_text));
        assertEquals(View.GONE, a.findViewById(R.id.forward).getVisibility());

        // left half up: the brightness asks for the permission first
        Settings.System.putInt(context.getContentResolver(), "screen_brightness", 100);
        // MODE_ERRORED refuses the write-settings app op. The swipe then leaves brightness at 100
        // and raises the Important! prompt instead.
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        swipe(a, 100, 300, 102, 200);
        assertEquals(100, Settings.System.getInt(context.getContentResolver(), "screen_brightness", 0));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Important!", shadowOf(prompt).getTitle().toString());
        // The prompt's positive button opens the system page where the permission is granted.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());

        // granted: up by 10
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        idle(1000);
        swipe(a, 100, 300, 102, 200);
        // With the op allowed, the same 100 px swipe lifts the stored brightness from 100 to 110.
        assertEquals(110, Settings.System.getInt(context.getContentResolver(), "screen_brightness", 0));
        assertEquals("6", text(a, R.id.txtBright));
    }

    private void allowWriteSettings(int mode) {
        // Sets the app-op mode for this process's uid and the app's package.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), mode);
    }

    @Test
    public void aFileThatCannotPlayShowsTheErrorDialog() throws Exception {
        ArrayList<String> list = SampleVideos.make(60000);
        // Preparing that clip's data source now throws, and the player shows the error dialog
        // titled with the clip's name.
        ShadowMediaPlayer.addException(DataSource.toDataSource(list.get(0)), new IOException("Prepare failed"));
        Appvideoplayer_Activity a = SampleVideos.play(list, 0).get();
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("clip0.mp4", shadowOf(error).getTitle().toString());
        assertEquals("This video can't play", shadowOf(error).getMessage().toString());
        // The dialog's OK button finishes the activity.
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aLinkWithNoFilePathBehindItPlaysByTheLinkItself() throws Exception {
        // no app answers this link here, so there is no row to read a path from
        String link = "content://downloads/video/7";
        // MediaInfo gives the link a 60 s length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The player is opened with a plain ACTION_VIEW intent rather than through SampleVideos.
        Appvideoplayer_Activity a = Robolectric.buildActivity(Appvideoplayer_Activity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // surfaceCreated is called directly with the surface view's holder before the looper runs.
        a.surfaceCreated(a.surfaceView.getHolder());
        idle(0);
        assertTrue(a.mediaPlayer.isPlaying());
    }

    @Test
    public void captureFrameSavesTheFrameIntoTheScreenshotFolder() throws Exception {
        ArrayList<String> list = SampleVideos.make(60000);
        Appvideoplayer_Activity a = SampleVideos.play(list, 0).get();
        Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        // The shadow's frame time is in microseconds: 2000000 µs is the 2000 ms passed to
        // captureFrame.
        ShadowMediaMetadataRetriever.addFrame(list.get(0), 2000000, frame);
        assertNotNull(Appvideoplayer_Activity.captureFrame(a, list.get(0), 2000));
        assertEquals("Saved file successfully!", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), AppConstants.APP_FOLDER + "/Screenshot").listFiles();
        assertEquals(1, saved.length);
        // The folder holds one non-empty file named IMAGE_ followed by digits and .jpg.
        assertTrue(saved[0].getName().matches("IMAGE_\\d+\\.jpg") && saved[0].length() > 0);
    }
}
