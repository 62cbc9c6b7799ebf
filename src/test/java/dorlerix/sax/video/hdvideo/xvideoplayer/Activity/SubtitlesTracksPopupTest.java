/*
 * Robolectric tests drive the video player's subtitle, audio-track and popup-window features and
 * check what a user would see. Most tests open a sample clip through SampleVideos, click views by
 * id, and advance the main looper's clock with idle so that timed work, such as showing and
 * clearing subtitle cues, gets to run. The online tests point OpenSubtitlesClient at a local
 * SubtitleService and run async tasks inline, so a search and its download finish within the idle
 * calls. The popup tests build the PopupWindow service from the intent the player started, then
 * check that the video path and position carry over in both directions.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import dorlerix.sax.video.hdvideo.xvideoplayer.DeviceVideos;
import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.SampleVideos;
import dorlerix.sax.video.hdvideo.xvideoplayer.Service.PopupWindow;
import stubserver.SubtitleService;
import unnamed.OpenSubtitlesClient;

@RunWith(RobolectricTestRunner.class)
public class SubtitlesTracksPopupTest {

    @Test
    public void aSubtitleFilePickedInTheBrowserShowsItsLineAtItsTime() throws Exception {
        // The .srt goes onto the shadow external storage and holds one cue, shown from 2 s to 4 s.
        File srt = new File(Environment.getExternalStorageDirectory(), "Subtitles/clip0.srt");
        srt.getParentFile().mkdirs();
        Files.write(srt.toPath(), "1\n00:00:02,000 --> 00:00:04,000\nHello there\n".getBytes());
        Appvideoplayer_Activity player = SampleVideos.play(SampleVideos.make(60000), 0).get();
        player.findViewById(R.id.subtitle_btn).performClick();
        player.builderDialog.findViewById(R.id.openfrom).performClick();
        // The browse button must start a pick-for-result aimed at Appdirectory_Activity with the
        // custom PICK_FILE action; the test then returns the result itself instead of running that
        // screen.
        ShadowActivity.IntentForResult pick = shadowOf(player).getNextStartedActivityForResult();
        assertEquals("com.video.converter.action.PICK_FILE", pick.intent.getAction());
        assertEquals(Appdirectory_Activity.class.getName(), pick.intent.getComponent().getClassName());
        // Handing back RESULT_OK with the file Uri as data is what loads the subtitle into the
        // player.
        shadowOf(player).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(srt)));
        TextView subs = player.findViewById(R.id.subs_box);
        // The idle calls add up: at 1000 ms the cue has not begun, at 3000 ms it is inside 2–4 s,
        // and at 5000 ms it has ended and the box is cleared again.
        idle(1000);
        assertEquals("", subs.getText().toString());
        idle(2000);
        assertEquals("Hello there", subs.getText().toString());
        idle(2000);
        assertEquals("", subs.getText().toString());
    }

    @Test
    public void anOnlineSearchFindsAndDownloadsASubtitleThatThenShows() throws Exception {
        Appvideoplayer_Activity player = searchOnline("Sample");
        // The results list sits in the latest dialog; the stub service returns exactly one match
        // for "Sample", shown by its file name.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listtrack);
        TextView row = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("sample.eng.srt", row.getText().toString());
        // The row click starts the download; the 600 ms idle lets the posted work finish and raise
        // its toast.
        list.performItemClick(row, 0, 0);
        idle(600);
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
        // The download is expected under Music_Folder/Report Files on external storage, keeping
        // the name shown in the list.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Music_Folder/Report Files/sample.eng.srt").isFile());
        // the search paused the video
        player.findViewById(R.id.start).performClick();
        // After playback resumes, 2 s in, the first cue of the downloaded file must be showing.
        idle(2000);
        assertEquals("Hello from the sample video.", ((TextView) player.findViewById(R.id.subs_box)).getText().toString());
    }

    @Test
    public void aDownloadThatFailsSaysSo() throws Exception {
        Appvideoplayer_Activity player = searchOnline("Sample");
        // the file is gone from the service by the time it is asked for
        player.subtitleResults.get(0).downloadLink = player.subtitleResults.get(0).downloadLink.replace("sample", "gone");
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listtrack);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle(600);
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
        // On failure the progress dialog must also be dismissed.
        assertFalse(player.progressDialog.isShowing());
    }

    @Test
    public void anUnknownNameFindsNone() throws Exception {
        // A name with no match ends in a toast instead of a results list.
        searchOnline("Unknown film");
        assertEquals("No Subtitle Found For this video", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The API_URL must be set before the search runs. overrideExecutor(Runnable::run) makes
     * AsyncTasks run on the calling thread. idle(0) then runs whatever was posted to the main
     * looper without moving the clock.
     */
    private static Appvideoplayer_Activity searchOnline(String name) throws Exception {
        OpenSubtitlesClient.API_URL = SubtitleService.start();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Appvideoplayer_Activity player = SampleVideos.play(SampleVideos.make(60000), 0).get();
        player.findViewById(R.id.subtitle_btn).performClick();
        player.builderDialog.findViewById(R.id.downsub).performClick();
        player.searchEdit.setText(name);
        player.searchDialog.findViewById(R.id.dialok).performClick();
        idle(0);
        return player;
    }

    /** A video with one video track and two audio tracks; remembers the track selected. */
    @Implements(MediaPlayer.class)
    public static class TracksShadow extends ShadowMediaPlayer {
        /**
         * Stays -1 until selectTrack is called, so a test can tell "never selected" apart from
         * index 0.
         */
        public int selected = -1;

        @Implementation
        protected MediaPlayer.TrackInfo[] getTrackInfo() {
            // Type 1 is MEDIA_TRACK_TYPE_VIDEO and type 2 is MEDIA_TRACK_TYPE_AUDIO, so index 0 is
            // video, 1 is English audio and 2 is French audio.
            return new MediaPlayer.TrackInfo[]{track(1, "und"), track(2, "eng"), track(2, "fre")};
        }

        @Implementation
        protected void selectTrack(int index) {
            selected = index;
        }

        private static MediaPlayer.TrackInfo track(int type, String language) {
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_LANGUAGE, language);
            // The TrackInfo is built by reflection through its (int, MediaFormat) constructor,
            // with the format carrying only the language.
            return ReflectionHelpers.callConstructor(MediaPlayer.TrackInfo.class, ClassParameter.from(int.class, type), ClassParameter.from(MediaFormat.class, format));
        }
    }

    @Test
    @Config(shadows = TracksShadow.class)
    public void choosingAnAudioTrackSelectsItOnThePlayerAndDisableMutes() throws Exception {
        Appvideoplayer_Activity player = SampleVideos.play(SampleVideos.make(60000), 0).get();
        TracksShadow media = Shadow.extract(player.mediaPlayer);
        player.findViewById(R.id.menu).performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The menu lists only the audio tracks, numbered from 1, followed by Disable. Item 1
        // ("Audio Track #2 - fre") must select index 2 of the player's full track array, so the
        // video track is skipped when positions are mapped.
        assertArrayEquals(new CharSequence[]{"Audio Track #1 - eng", "Audio Track #2 - fre", "Disable"}, dialog.getItems());
        dialog.clickOnItem(1);
        assertEquals(2, media.selected);
        assertTrue(player.mediaPlayer.isPlaying());
        player.findViewById(R.id.menu).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // Disable mutes the player (left volume 0) instead of deselecting a track, and playback
        // goes on.
        assertEquals(0f, media.getLeftVolume(), 0f);
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void thePopupPlaysOnFromThePlayerAndItsBackButtonReopensThePlayerThere() throws Exception {
        ArrayList<String> clips = SampleVideos.make(60000, 60000);
        Appvideoplayer_Activity player = SampleVideos.play(clips, 1).get();
        // Five seconds of playback give a nonzero position, so a handoff that restarted from 0
        // would fail.
        idle(5000);
        int at = player.mediaPlayer.getCurrentPosition();
        player.findViewById(R.id.poplay).performClick();
        // The player only starts the service; the test builds it from that intent and runs create
        // plus startCommand with flags 0 and startId 1.
        PopupWindow popup = Robolectric.buildService(PopupWindow.class, shadowOf(player).getNextStartedService()).create().startCommand(0, 1).get();
        assertEquals(clips.get(1), shadowOf(popup.videoView).getVideoPath());
        assertEquals(at, popup.videoView.getCurrentPosition());
        assertTrue(popup.videoView.isPlaying() && popup.attached);
        // The back-to-player button must stop the service, detach its window and start the player
        // activity again.
        popup.mainActivityButton.performClick();
        assertTrue(shadowOf(popup).isStoppedBySelf() && !popup.attached);
        player = Robolectric.buildActivity(Appvideoplayer_Activity.class, shadowOf(popup).getNextStartedActivity()).setup().get();
        // surfaceCreated is called by hand so the rebuilt player sets up playback as it would once
        // its surface exists.
        player.surfaceCreated(player.surfaceView.getHolder());
        idle(0);
        assertEquals(clips.get(1), player.currentPath);
        assertEquals(at, player.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void thePopupPlaysAVideoOpenedByAnotherAppAtItsPosition() throws Exception {
        // Index 0 is Big Buck Bunny.mp4, the first inserted row, so it has _id 1 and matches the
        // content Uri's trailing 1.
        String path = DeviceVideos.install(true)[0];
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("content://media/external/video/media/1"));
        Appvideoplayer_Activity player = Robolectric.buildActivity(Appvideoplayer_Activity.class, view).setup().get();
        player.surfaceCreated(player.surfaceView.getHolder());
        idle(5000);
        int at = player.mediaPlayer.getCurrentPosition();
        player.findViewById(R.id.poplay).performClick();
        PopupWindow popup = Robolectric.buildService(PopupWindow.class, shadowOf(player).getNextStartedService()).create().startCommand(0, 1).get();
        // The popup must receive the file path resolved from the content Uri, not the Uri itself.
        assertEquals(path, shadowOf(popup.videoView).getVideoPath());
        assertEquals(at, popup.videoView.getCurrentPosition());
    }

    @Test
    public void aSecondVideoSentToThePopupTakesTheOldWindowsPlace() throws Exception {
        ArrayList<String> clips = SampleVideos.make(60000, 60000);
        // "Posit" is the index into the "vidlist" paths.
        Intent start = new Intent().putExtra("Posit", 0).putStringArrayListExtra("vidlist", clips);
        ServiceController<PopupWindow> popup = Robolectric.buildService(PopupWindow.class, start).create().startCommand(0, 1);
        popup.withIntent(new Intent(start).putExtra("Posit", 1)).startCommand(0, 2);
        ShadowWindowManagerImpl windows = Shadow.extract(popup.get().windowManager);
        // Exactly one view remains, so the first window was removed when the second video arrived.
        assertEquals(1, windows.getViews().size());
        assertEquals(clips.get(1), shadowOf(popup.get().videoView).getVideoPath());
        popup.destroy();
        // Destroying the service removes its window.
        assertEquals(0, windows.getViews().size());
    }

    /**
     * Advances the main looper clock by the given time and runs every task that falls due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
