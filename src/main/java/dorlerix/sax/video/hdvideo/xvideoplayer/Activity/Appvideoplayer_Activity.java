/*
 * Plays local videos full screen. onCreate takes a path list and start index from intent extras,
 * or one path from a content URI, then binds views, creates a single MediaPlayer and attaches
 * listeners; surfaceCreated loads the current path through setupPlayer's resume, restart or ask
 * logic, and onCompletion steps through videoList. One-finger drags adjust brightness, music
 * volume or position, pinches resize the surface, and taps toggle the control bars. Resume points
 * live in preferences keyed by videoPosition, and subtitle login, search and download run in
 * AsyncTasks around an OpenSubtitlesClient.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.Appcustomviews.PlayerSurfaceview;
import dorlerix.sax.video.hdvideo.xvideoplayer.VideoApplication;
import dorlerix.sax.video.hdvideo.xvideoplayer.Videosubtitletrack.SubtitleView;

import unnamed.MainLayoutTouchListener;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import unnamed.SubtitleDialogCancelListener;
import unnamed.SubtitleRadioChangeListener;
import unnamed.OpenSubtitlesClient;
import unnamed.OpenFromClickListener;
import unnamed.SubtitleInfo;
import unnamed.DownloadSubtitleClickListener;
import unnamed.SubtitleOnClickListener;
import unnamed.SubtitleOffClickListener;
import unnamed.SearchCancelClickListener;
import unnamed.HideControlsRunnable;
import unnamed.SearchOkClickListener;
import unnamed.SubtitleItemClickListener;
import unnamed.WriteSettingsClickListener;
import unnamed.PlayErrorOkListener;
import unnamed.PlayErrorCancelListener;
import org.apache.xmlrpc.XmlRpcException;
import unnamed.AudioTrackClickListener;
import unnamed.PlayerOrientationListener;
import unnamed.SeekUpdateRunnable;
import unnamed.PlayerGlobals;
import unnamed.ScheduledProgressTask;
import unnamed.AppConstants;
import unnamed.ResumeDialogCancelListener;
import unnamed.ResumePositionClickListener;
import unnamed.StartOverClickListener;
import unnamed.CloseClickListener;
import unnamed.PreviousClickListener;
import unnamed.PlayerBackClickListener;
import unnamed.LoadSubtitleRunnable;
import unnamed.PlaylistStore;
import unnamed.BaseActivity;
import unnamed.PreferenceUtil;
import unnamed.Preferences;
import unnamed.SeekBackClickListener;
import unnamed.PopupClickListener;
import unnamed.SeekForwardClickListener;
import unnamed.LockClickListener;
import unnamed.SubtitleButtonClickListener;
import unnamed.UnlockClickListener;
import unnamed.NextClickListener;
import unnamed.PlayPauseClickListener;
import unnamed.ProgressSeekListener;
import unnamed.FullscreenClickListener;
import unnamed.PlayerHandler;
import unnamed.ScaleClickListener;

/**
 * Implements the surface callback and six MediaPlayer listener interfaces so initPlayer can
 * register the activity itself, and Runnable so the activity can be handed to new Thread;
 * WrongConstant lint warnings are suppressed for the whole class.
 */
@SuppressLint({"WrongConstant"})
public class Appvideoplayer_Activity extends BaseActivity implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener, Runnable {
    // videoWidth and videoHeight are cached in onPrepared from the size the player reports for the
    // loaded file.
    public int videoHeight;
    public TextView brightnessText;
    public SeekBar seekbar;
    public LinearLayout scaleLayout;
    public TextView totalTime;
    public ImageView scaleButton;
    public ImageView backButton_1;
    public ImageView forward_button_1;
    // Built once by initHideControlsRunnable; toggleControls posts it 3000 ms ahead, and both
    // toggleControls and applyLockState remove any pending post before acting.
    public Runnable hideControlsRunnable;
    public TextView currentTime;
    public LinearLayout playLayout;
    public ImageView startButton;
    public ImageView fullscreen_button;
    public ImageView lockView;
    public RelativeLayout adMobView;
    public ScaleGestureDetector scaleDetector;
    public ImageView unlockView;
    public FrameLayout mainLayout;
    public RelativeLayout rel_transpernt_view;
    public Animation slideDownAnim;
    // Index of the playing item in videoList. It is also the suffix of the per-video preference
    // keys such as "hour"+index and "duration"+index, so the same file at a different index gets a
    // separate resume point.
    public int videoPosition;
    public Animation slideUpAnim;
    public LinearLayout previous_layout;
    public Animation slideLeftAnim;
    public ImageView previousButton;
    public Animation slideRightAnim;
    public LinearLayout next_layout;
    public ImageView menuButton;
    public ImageView nextButton;
    // Set by setupTracks to the player whose track info was last read; selectTrack is called on it
    // when selectedTrack is above 0.
    public MediaPlayer trackPlayer;
    public TextView zoom_percentage;
    public int selectedTrack;
    // Zoom factor shown while pinching: multiplied by each scale factor in ScaleListener.onScale
    // and clamped to 0.1–8.0, so the label reads from 10% to 800%.
    public double zoomLevel = 1.0;
    public int lastTrack;
    public GestureDetector gestureDetector;
    public ProgressBar loadingBar;
    public LinearLayout brightness_layout;
    // touchBrightness, touchVolume, touchSeek and touchZoom pick the gesture mode. While one mode
    // runs, onTouchEvent and ScaleListener clear the others, so a drag that began as brightness
    // cannot turn into seeking partway; ACTION_UP sets all four back to true.
    public boolean touchBrightness = true;
    public TextView txtcurrent;
    public boolean touchVolume = true;
    public TextView txttotal;
    // Single-thread scheduler created in bindViews. It runs ScheduledProgressTask 200 ms after
    // creation and then with a 1000 ms gap after each run ends; onDestroy shuts it down.
    public ScheduledExecutorService scheduler;
    public boolean touchSeek = true;
    public OrientationEventListener orientationListener;
    public SeekBar brightnessSeek;
    public ImageView subtitleButton;
    public LinearLayout volume_layout;
    public SubtitleView mSubtitleView;
    public SeekBar volumeSeek;
    // Holds whichever of the resume or subtitle dialogs was built last; each new one replaces the
    // reference, and getBuilderDialog returns it to outside code.
    public Dialog builderDialog;
    public RelativeLayout forward_layout;
    public RadioButton subOn;
    public TextView forwardText;
    public RadioButton subOff;
    // Position of the previous touch event. ACTION_MOVE measures its deltas from here and then
    // overwrites it, and ACTION_UP zeroes it.
    public float lastTouchX;
    public String subtitlePath;
    public float lastTouchY;
    // downX and downY hold the ACTION_DOWN point as whole pixels; ACTION_UP compares the lift
    // point with them against touchSlop to decide whether the gesture was a tap.
    public int downX;
    public Dialog searchDialog;
    public int downY;
    public EditText searchEdit;
    public LinearLayout brightindi_layout;
    // Created by LoginTask (or set through setSubtitleClient) and then used by the search,
    // download and log-out tasks.
    public OpenSubtitlesClient subtitleClient;
    public LinearLayout volume_indi_layout;
    public ProgressDialog progressDialog;
    // Pixel threshold a per-event delta must pass on an axis before onTouchEvent counts movement
    // along that axis, and the distance from the down point beyond which ACTION_UP stops treating
    // the gesture as a tap.
    public int touchSlop;
    public SubtitleListAdapter subAdapter;
    public LinearLayout bottomControl;
    // Index into subtitleResults of the chosen result; DownloadSubtitleTask reads it in
    // doInBackground and again in onPostExecute, so it must not change while a download runs.
    public int selectedSubtitleIndex;
    public RelativeLayout titleContainer;
    public String currentFileName;
    // Display width and height in pixels, read once in bindViews. The width splits the screen into
    // a brightness half and a volume half, and the height scales drag distance into volume steps,
    // so both stay as they were at creation even after rotation.
    public float screenWidth;
    public TextView titleText;
    public float screenHeight;
    public ImageView backIcon;
    public PlayerSurfaceview surfaceView;
    public LinearLayout fullScrrenLayout;
    // Set from the boolean extra "float". When true, onCreate takes the list from
    // PlayerGlobals.floatingVideoList and the index from the "float_position" preference, and
    // setupPlayer reloads and seeks to the saved position without asking.
    public boolean floatWallpaper;
    public SurfaceHolder surfaceHolder;
    public LinearLayout pop_layout;
    // Set from outside through setVideoDuration and stored under "video_duration" in onPause.
    public int videoDuration;
    public MediaPlayer mediaPlayer;
    public SeekBar miniseekbar;
    public AudioManager audioManager;
    public PlaylistStore playlistStore;
    // The surface view's own LayoutParams object, changed in place by the scale modes and the
    // pinch handler; setupPlayer fetches it again before each load.
    public FrameLayout.LayoutParams surfaceParams;
    public ImageView volumeIcon;
    public String currentPath;
    public TextView volumeText;
    public LinearLayout subtitleLayout;
    public int videoWidth;
    public Activity hostActivity;
    public ImageView closeButton;
    public String extraPath = null;
    public boolean firstStart = true;
    public Handler handler = new Handler();
    // Selects the branch in applyScaleMode: 0 fits the video inside the screen keeping its aspect
    // ratio, 1 uses the native video size, 2 five times that size, and 3 a 4:3 box; any other
    // value behaves as 0.
    public int scaleMode = 0;
    public int progressMax = 100;
    // Paths in play order. onCreate may replace this list object with one from the extras or from
    // PlayerGlobals, and it can then be null when the "vidlist" extra is missing.
    public ArrayList<String> videoList = new ArrayList<>();
    public boolean isDragging = false;
    public boolean touchZoom = true;
    public boolean isTap = true;
    // When set, setupPlayer reloads the file without seeking instead of showing the resume dialog.
    public boolean startFromBeginning = false;
    public boolean isLandscape = false;
    // Screen lock state: while true, single taps do not toggle the bars and onResume does not
    // enable the orientation listener.
    public boolean locked = false;
    // Audio tracks found by setupTracks, each a map with a display "language" label and a
    // "trackPosition" index into the player's getTrackInfo array, followed by one "Disable" entry
    // whose index is -1.
    public ArrayList<HashMap<String, String>> trackList = new ArrayList<>();
    public Handler messageHandler = new PlayerHandler(this);
    public int checkedTrack = -1;
    public boolean isSubActivityOpened = false;
    // Results of the last subtitle search; SearchSubtitleTask assigns it on a background thread
    // and reads it in onPostExecute on the main thread, which AsyncTask runs after doInBackground
    // finishes.
    public List<SubtitleInfo> subtitleResults = new ArrayList<>();
    // Set in onPause when a player exists; onStart then restarts playback, and setupPlayer takes
    // its reload-and-seek branch instead of showing the resume dialog.
    public boolean wasPaused = false;
    // True when onCreate found a data URI. surfaceCreated then loads the file directly without the
    // resume logic, and onPause saves nothing and leaves the orientation listener running.
    public boolean openedFromIntent = false;
    // Posted 100 ms after each prepare in onPrepared and removed in onPause; getUpdateRunnable and
    // getHandler expose both to outside code.
    public Runnable updateRunnable = new SeekUpdateRunnable(this);

    // Static accessors from here down to callSetOrientationForVideo each take the activity as
    // first argument. Getters return the field, setters assign and return the new value so they
    // can sit inside expressions, and the call helpers forward to the instance method.
    public static List getSubtitleResults(Appvideoplayer_Activity activity) {
        return activity.subtitleResults;
    }

    public static ProgressDialog getProgressDialog(Appvideoplayer_Activity activity) {
        return activity.progressDialog;
    }

    public static int getSelectedSubtitleIndex(Appvideoplayer_Activity activity) {
        return activity.selectedSubtitleIndex;
    }

    public static RadioButton getSubOff(Appvideoplayer_Activity activity) {
        return activity.subOff;
    }

    public static RadioButton getSubOn(Appvideoplayer_Activity activity) {
        return activity.subOn;
    }

    public static AudioManager getAudioManager(Appvideoplayer_Activity activity) {
        return activity.audioManager;
    }

    public static int getSelectedTrack(Appvideoplayer_Activity activity) {
        return activity.selectedTrack;
    }

    public static int getCheckedTrack(Appvideoplayer_Activity activity) {
        return activity.checkedTrack;
    }

    public static int getVideoPosition(Appvideoplayer_Activity activity) {
        return activity.videoPosition;
    }

    // Post-increment: the field goes up by one, but the value returned is the index before the
    // change.
    public static int incrementVideoPosition(Appvideoplayer_Activity activity) {
        return activity.videoPosition++;
    }

    // Post-decrement: returns the index before it was lowered, and nothing here stops the field
    // from going below 0.
    public static int decrementVideoPosition(Appvideoplayer_Activity activity) {
        return activity.videoPosition--;
    }

    public static SeekBar getSeekbar(Appvideoplayer_Activity activity) {
        return activity.seekbar;
    }

    public static Dialog getBuilderDialog(Appvideoplayer_Activity activity) {
        return activity.builderDialog;
    }

    public static RelativeLayout getAdMobView(Appvideoplayer_Activity activity) {
        return activity.adMobView;
    }

    public static void callUpdateProgress(Appvideoplayer_Activity activity) {
        activity.updateProgress();
    }

    public static Runnable getUpdateRunnable(Appvideoplayer_Activity activity) {
        return activity.updateRunnable;
    }

    public static Handler getHandler(Appvideoplayer_Activity activity) {
        return activity.handler;
    }

    public static ArrayList getVideoList(Appvideoplayer_Activity activity) {
        return activity.videoList;
    }

    public static String getCurrentFileName(Appvideoplayer_Activity activity) {
        return activity.currentFileName;
    }

    public static int getVideoDuration(Appvideoplayer_Activity activity) {
        return activity.videoDuration;
    }

    public static void callShowSubtitleDialog(Appvideoplayer_Activity activity) {
        activity.showSubtitleDialog();
    }

    public static boolean isDragging(Appvideoplayer_Activity activity) {
        return activity.isDragging;
    }

    public static void callApplyScaleMode(Appvideoplayer_Activity activity) {
        activity.applyScaleMode();
    }

    public static ScaleGestureDetector getScaleDetector(Appvideoplayer_Activity activity) {
        return activity.scaleDetector;
    }

    public static float getLastTouchX(Appvideoplayer_Activity activity) {
        return activity.lastTouchX;
    }

    public static float getLastTouchY(Appvideoplayer_Activity activity) {
        return activity.lastTouchY;
    }

    public static int getDownX(Appvideoplayer_Activity activity) {
        return activity.downX;
    }

    public static int getDownY(Appvideoplayer_Activity activity) {
        return activity.downY;
    }

    public static int getTouchSlop(Appvideoplayer_Activity activity) {
        return activity.touchSlop;
    }

    public static boolean isTap(Appvideoplayer_Activity activity) {
        return activity.isTap;
    }

    public static LinearLayout getPopLayout(Appvideoplayer_Activity activity) {
        return activity.pop_layout;
    }

    public static void callShowWriteSettingsDialog(Appvideoplayer_Activity activity) {
        activity.showWriteSettingsDialog();
    }

    public static TextView getZoomPercentage(Appvideoplayer_Activity activity) {
        return activity.zoom_percentage;
    }

    public static SubtitleView getSubtitleView(Appvideoplayer_Activity activity) {
        return activity.mSubtitleView;
    }

    public static String getSubtitlePath(Appvideoplayer_Activity activity) {
        return activity.subtitlePath;
    }

    public static void callShowSearchSubtitleDialog(Appvideoplayer_Activity activity) {
        activity.showSearchSubtitleDialog();
    }

    public static Dialog getSearchDialog(Appvideoplayer_Activity activity) {
        return activity.searchDialog;
    }

    public static OpenSubtitlesClient getSubtitleClient(Appvideoplayer_Activity activity) {
        return activity.subtitleClient;
    }

    public static EditText getSearchEdit(Appvideoplayer_Activity activity) {
        return activity.searchEdit;
    }

    public static String getCurrentPath(Appvideoplayer_Activity activity) {
        return activity.currentPath;
    }

    public static String setCurrentFileName(Appvideoplayer_Activity activity, String name) {
        activity.currentFileName = name;
        return name;
    }

    public static boolean setDragging(Appvideoplayer_Activity activity, boolean dragging) {
        activity.isDragging = dragging;
        return dragging;
    }

    public static boolean setStartFromBeginning(Appvideoplayer_Activity activity, boolean fromBeginning) {
        activity.startFromBeginning = fromBeginning;
        return fromBeginning;
    }

    public static boolean setTap(Appvideoplayer_Activity activity, boolean tap) {
        activity.isTap = tap;
        return tap;
    }

    public static void callVolumeDown(Appvideoplayer_Activity activity, float distance) {
        activity.volumeDown(distance);
    }

    public static void callVolumeUp(Appvideoplayer_Activity activity, float distance) {
        activity.volumeUp(distance);
    }

    public static void callSetScaleMode(Appvideoplayer_Activity activity, int mode) {
        activity.setScaleMode(mode);
    }

    public static int setCheckedTrack(Appvideoplayer_Activity activity, int track) {
        activity.checkedTrack = track;
        return track;
    }

    public static int setVideoDuration(Appvideoplayer_Activity activity, int duration) {
        activity.videoDuration = duration;
        return duration;
    }

    public static float setLastTouchY(Appvideoplayer_Activity activity, float y) {
        activity.lastTouchY = y;
        return y;
    }

    public static int setDownY(Appvideoplayer_Activity activity, int y) {
        activity.downY = y;
        return y;
    }

    public static void callBrightnessUp(Appvideoplayer_Activity activity, float distance) {
        activity.brightnessUp(distance);
    }

    public static boolean setSubActivityOpened(Appvideoplayer_Activity activity, boolean opened) {
        activity.isSubActivityOpened = opened;
        return opened;
    }

    public static int setSelectedTrack(Appvideoplayer_Activity activity, int track) {
        activity.selectedTrack = track;
        return track;
    }

    public static void callApplyLockState(Appvideoplayer_Activity activity, boolean lock) {
        activity.applyLockState(lock);
    }

    public static int setDownX(Appvideoplayer_Activity activity, int x) {
        activity.downX = x;
        return x;
    }

    public static void callBrightnessDown(Appvideoplayer_Activity activity, float distance) {
        activity.brightnessDown(distance);
    }

    public static int setSelectedSubtitleIndex(Appvideoplayer_Activity activity, int index) {
        activity.selectedSubtitleIndex = index;
        return index;
    }

    public static int setLastTrack(Appvideoplayer_Activity activity, int track) {
        activity.lastTrack = track;
        return track;
    }

    public static float setLastTouchX(Appvideoplayer_Activity activity, float x) {
        activity.lastTouchX = x;
        return x;
    }

    public static String setSubtitlePath(Appvideoplayer_Activity activity, String path) {
        activity.subtitlePath = path;
        return path;
    }

    public static String setCurrentPath(Appvideoplayer_Activity activity, String path) {
        activity.currentPath = path;
        return path;
    }

    public static OpenSubtitlesClient setSubtitleClient(Appvideoplayer_Activity activity, OpenSubtitlesClient client) {
        activity.subtitleClient = client;
        return client;
    }

    public static List setSubtitleResults(Appvideoplayer_Activity activity, List results) {
        activity.subtitleResults = results;
        return results;
    }

    public static ProgressDialog setProgressDialog(Appvideoplayer_Activity activity, ProgressDialog dialog) {
        activity.progressDialog = dialog;
        return dialog;
    }

    public static SubtitleListAdapter setSubAdapter(Appvideoplayer_Activity activity, SubtitleListAdapter adapter) {
        activity.subAdapter = adapter;
        return adapter;
    }

    public static void callShowSubtitleList(Appvideoplayer_Activity activity, OpenSubtitlesClient client, List list) {
        activity.showSubtitleList(client, list);
    }

    public static void callSetOrientationForVideo(Appvideoplayer_Activity activity, int orientation, int extra) {
        activity.setOrientationForVideo(orientation, extra);
    }

    // Resizes the video surface by pinch. onScaleBegin seeds workingWidth and workingHeight from
    // the surface's current size, and each onScale multiplies both by the detector's factor since
    // the last event, so the size compounds over the gesture; onScaleEnd only logs.
    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        public int workingHeight;
        public int workingWidth;

        public ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            try {
                // Clearing the three one-finger flags keeps onTouchEvent's move branches idle for
                // the rest of the touch, since only ACTION_UP sets them back to true; the
                // brightness, volume and seek overlays are hidden and the zoom label shown.
                touchBrightness = false;
                touchVolume = false;
                touchSeek = false;
                touchZoom = true;
                brightness_layout.setVisibility(View.GONE);
                brightnessSeek.setVisibility(View.GONE);
                volume_layout.setVisibility(View.GONE);
                volumeSeek.setVisibility(View.GONE);
                forward_layout.setVisibility(View.GONE);
                forwardText.setVisibility(View.GONE);
                zoom_percentage.setVisibility(View.VISIBLE);

                // Truncated each step: a 1000×600 surface with a factor of 1.1 becomes 1100×660,
                // and a factor of 0.95 on a width of 1000 gives 950.
                workingWidth = (int) (workingWidth * detector.getScaleFactor());
                workingHeight = (int) (workingHeight * detector.getScaleFactor());
                // Widths under 300 throw the working size back to the surface's present size
                // without resizing, and widths of 10000 or more are skipped, so only results from
                // 300 to 9999 reach the surface; both early returns also leave zoomLevel
                // untouched.
                if (workingWidth < 300) {
                    workingWidth = surfaceView.getWidth();
                    workingHeight = surfaceView.getHeight();
                    return true;
                } else if (workingWidth >= 10000) {
                    return true;
                } else {
                    surfaceView.setSurfaceSize(workingWidth, workingHeight);
                    surfaceParams.height = workingHeight;
                    surfaceParams.width = workingWidth;
                    surfaceView.invalidate();
                    // zoomLevel compounds the same factors: from 1.0, factors 1.2 then 1.25 give
                    // 1.5, shown as "150%"; Math.round turns zoomLevel × 100 into a whole percent.
                    zoomLevel *= detector.getScaleFactor();
                    zoomLevel = Math.max(0.1, Math.min(zoomLevel, 8.0));
                    zoom_percentage.setText(Math.round(zoomLevel * 100.0) + "%");
                }
            } catch (Exception error) {
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // The mode switch is repeated here so it takes effect as soon as the detector
            // recognises a pinch, before the first resize.
            touchBrightness = false;
            touchVolume = false;
            touchSeek = false;
            touchZoom = true;
            brightness_layout.setVisibility(View.GONE);
            brightnessSeek.setVisibility(View.GONE);
            volume_layout.setVisibility(View.GONE);
            volumeSeek.setVisibility(View.GONE);
            forward_layout.setVisibility(View.GONE);
            forwardText.setVisibility(View.GONE);
            zoom_percentage.setVisibility(View.VISIBLE);
            // Starting from the laid-out size means a pinch continues from whatever a scale mode
            // or an earlier pinch left.
            workingWidth = surfaceView.getWidth();
            workingHeight = surfaceView.getHeight();
            Log.d("onScaleBegin", "scale=" + detector.getScaleFactor() + ", w=" + workingWidth + ", h=" + workingHeight);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            Log.d("onScaleEnd", "scale=" + detector.getScaleFactor() + ", w=" + workingWidth + ", h=" + workingHeight);
        }
    }

    // Tap handling for the gestureDetector that onTouchEvent feeds with every event.
    private class TapListener extends GestureDetector.SimpleOnGestureListener {
        public TapListener() {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // onSingleTapConfirmed fires only once the detector is sure no second tap follows, so
            // a double tap never toggles the bars; while locked, taps do nothing here.
            if (!locked) {
                toggleControls();
            }
            return super.onSingleTapConfirmed(event);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return super.onSingleTapUp(event);
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            // Marks a double tap as handled without doing anything with it.
            return true;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }
    }


    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false reports the error as not handled, and MediaPlayer then calls
        // onCompletion, so a failing file takes the same path as a finished one: the next item or
        // leaving the activity.
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Info events are ignored and reported as not handled.
        return false;
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Any reported size, portrait-shaped or not, switches to landscape. It also sets
        // isLandscape, which setOrientationForVideo reads.
        isLandscape = true;
        // The fullscreen button's icon switches to the portrait image as the screen goes
        // landscape.
        fullscreen_button.setImageResource(R.drawable.ic_portrait);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK goes back to the caller. Orientation returns to portrait, and
        // FLAG_FULLSCREEN is cleared before leaving.
        setResult(RESULT_OK);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The position is saved before release because saveResumePosition writes only while the
        // player is playing; releasing and nulling the player here also makes onDestroy skip its
        // own release.
        saveResumePosition(videoPosition);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onBackPressed();
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (videoList != null && videoList.size() > 0) {
            try {
                videoPosition++;
                // A list of three with the last item done: videoPosition goes from 2 to 3, 3 ≤ 3
                // holds, so the resume point is saved under index 2 and the activity closes.
                // PlayerGlobals.playOnlyOne closes it after any item.
                if (videoList.size() <= videoPosition || PlayerGlobals.playOnlyOne) {
                    try {
                        saveResumePosition(videoPosition - 1);
                    } catch (Exception e) {
                    }
                    onBackPressed();
                    return;
                }
                // reset returns the player to its idle state, the only state setDataSource
                // accepts; prepare blocks until the file is ready, so start can follow at once.
                player.reset();
                currentPath = videoList.get(videoPosition);
                currentFileName = new File(currentPath).getName();
                titleText.setText(currentFileName);
                player.setDataSource(currentPath);
                player.prepare();
                player.start();
                surfaceView.requestFocus();
                seekbar.setProgress(0);
                // The seek bar's range is the duration in milliseconds, so its progress values are
                // playback positions in milliseconds.
                seekbar.setMax(player.getDuration());
                new Thread(this).start();
            } catch (Exception e) {
                Log.e("TAG", "onCompletion:>>> " + e.getMessage());
            }
        } else {
            onBackPressed();
        }
    }

    // The subtitle file picked in the folder browser (OpenFromClickListener) shows at once.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The runnable runs at once on this thread rather than being posted.
            new LoadSubtitleRunnable(this, data.getData().getPath()).run();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE must be requested before setContentView. FLAG_FULLSCREEN
        // hides the status bar, and FLAG_KEEP_SCREEN_ON keeps the display on while this
        // window shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_player);

        // Clears anything left in the list so only the intent decides what plays.
        if (videoList.size() != 0) {
            videoList.clear();
        }
        Intent i = getIntent();
        // When opened with a content URI, the file path comes from its "_data" column, or is
        // the link itself.
        // openedFromIntent then skips the resume logic in surfaceCreated and all saving in
        // onPause.
        if (i != null) {
            Uri uri = i.getData();
            if (uri != null) {
                currentPath = getPathFromUri(uri);
                videoList.add(currentPath);
                openedFromIntent = true;
                // The display name is the last path segment; when getPathFromUri returns the link
                // itself, it is the text after the link's last slash.
                currentFileName = new File(currentPath).getName();
                Log.d("valuecheck", currentPath.toString());
            }
        }

        Bundle bundle = getIntent().getExtras();
        // Extras are read after the data URI and override it when present. Without "float",
        // "Posit" is the start index into "vidlist"; a missing or empty list makes the "paths"
        // extra the only path, leaving videoList null or empty so onCompletion closes after it.
        if (bundle != null) {
            floatWallpaper = bundle.getBoolean("float");
            if (floatWallpaper) {
                // The index is stored as a string; parseInt throws if it is not a decimal integer,
                // and get throws if it lies outside the floating list.
                videoPosition = Integer.parseInt(Preferences.getString(this, "float_position"));
                videoList = PlayerGlobals.floatingVideoList;
                currentPath = videoList.get(videoPosition);
                currentFileName = new File(currentPath).getName();
            } else {
                videoPosition = bundle.getInt("Posit");
                videoList = bundle.getStringArrayList("vidlist");
                if (videoList == null || videoList.size() == 0) {
                    currentPath = bundle.getString("paths");
                } else {
                    currentPath = videoList.get(videoPosition);
                }
                currentFileName = new File(currentPath).getName();
            }
        }
        // Order matters: bindViews runs first because initPlayer reads surfaceView and
        // bindListeners attaches to the views it found.
        this.playlistStore = new PlaylistStore(this);
        bindViews();
        initPlayer();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // shutdown lets a run already in progress finish but starts no further
        // ScheduledProgressTask runs.
        this.scheduler.shutdown();
        // Resets the "is_float" preference to "false" each time the activity is destroyed.
        Preferences.putString(getApplicationContext(), "is_float", "false");
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // Skipped entirely for intent-opened videos. Otherwise the resume point is saved before
        // pausing, since saveResumePosition needs a playing player, and the pending progress
        // runnable is removed.
        if (!openedFromIntent) {
            if (orientationListener != null) {
                orientationListener.disable();
            }
            if (mediaPlayer != null) {
                saveResumePosition(this.videoPosition);
                mediaPlayer.pause();
                this.wasPaused = true;
                handler.removeCallbacks(updateRunnable);
            }
            // The list, index and durations are stored under "myvidlist", "video_position",
            // "video_duration" and "video_total" whenever videoPosition is zero or more, and the
            // whole list is appended to PlayerGlobals.savedVideoList; a negative index stores
            // nothing, and any exception is swallowed.
            if (videoList != null) {
                try {
                    Log.e("pause", videoPosition + "   == " + videoList.size());
                    if (videoList.size() > videoPosition) {
                        PlayerGlobals.savedVideoList.addAll(videoList);
                        this.playlistStore.saveList("myvidlist", videoList);
                        Preferences.putInt(getApplicationContext(), "video_position", this.videoPosition);
                        Preferences.putInt(getApplicationContext(), "video_duration", videoDuration);
                        Preferences.putInt(getApplicationContext(), "video_total", mediaPlayer.getDuration());
                    } else if (videoPosition >= 0) {
                        this.playlistStore.saveList("myvidlist", videoList);
                        PlayerGlobals.savedVideoList.addAll(videoList);
                        Preferences.putInt(getApplicationContext(), "video_position", this.videoPosition);
                        Preferences.putInt(getApplicationContext(), "video_duration", videoDuration);
                        Preferences.putInt(getApplicationContext(), "video_total", mediaPlayer.getDuration());
                    }
                } catch (Exception e) {
                }
            }
        }
        super.onPause();
    }


    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The prepared player replaces the field; initPlayer creates the only player this activity
        // registers itself on.
        videoWidth = mediaPlayer.getVideoWidth();
        videoHeight = mediaPlayer.getVideoHeight();
        this.mediaPlayer = mediaPlayer;

        surfaceView.requestFocus();
        mediaPlayer.start();
        // setupTracks runs here because getTrackInfo is only valid on a prepared player.
        setupTracks(mediaPlayer);
        this.seekbar.setProgress(0);
        this.seekbar.setMax(mediaPlayer.getDuration());
        // The first progress update is posted 100 ms after playback starts; onPause removes it.
        handler.postDelayed(updateRunnable, 100);
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.startButton.setImageResource(R.drawable.ic_pause);
        }
    }

    @Override
    public void onResume() {

        // Sensor rotation is enabled only when the "AUTO_ROTATED1" preference is "0" and the
        // screen is not locked. The listener is created once, reused on later resumes, enabled
        // only if the device can report orientation, and disabled again in onPause.
        if (!this.locked && Preferences.getString(getApplicationContext(), "AUTO_ROTATED1").equals("0")) {
            if (orientationListener == null) {
                orientationListener = new PlayerOrientationListener(this, this, SensorManager.SENSOR_DELAY_NORMAL);
            }
            if (orientationListener.canDetectOrientation()) {
                orientationListener.enable();
            }
        }
        super.onResume();
    }

    @Override
    public void onStart() {

        // Playback resumes whenever the activity becomes visible again (the first start has no
        // prepared player yet).
        if (this.mediaPlayer != null && this.wasPaused) {
            this.mediaPlayer.start();
        }
        super.onStart();
    }

    @Override
    public void onStop() {

        // onStop pauses without setting wasPaused; onPause, which always runs before onStop, is
        // where that flag is set for list playback.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }
        super.onStop();
    }


    // Vertical swipes change brightness (left half) or volume (right half); horizontal swipes seek.
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Both detectors see every event before the switch: a pinch clears the one-finger flags
        // through ScaleListener, and a confirmed single tap toggles the bars through TapListener.
        this.gestureDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        this.scaleDetector.onTouchEvent(event);
        switch (event.getAction()) {
            // ACTION_DOWN records the start point. It is used for tap detection and as the
            // base of the first move delta.
            case MotionEvent.ACTION_DOWN:
                this.lastTouchX = x;
                this.lastTouchY = y;
                this.downX = (int) x;
                this.downY = (int) y;
                return true;
            // ACTION_UP hides every overlay and re-arms all gesture modes, so the next drag
            // can pick any of them.
            case MotionEvent.ACTION_UP:
                this.touchBrightness = true;
                this.touchVolume = true;
                this.touchSeek = true;
                this.touchZoom = true;
                this.zoom_percentage.setVisibility(View.GONE);
                this.brightness_layout.setVisibility(View.GONE);
                this.brightindi_layout.setVisibility(View.GONE);
                this.volume_layout.setVisibility(View.GONE);
                this.volume_indi_layout.setVisibility(View.GONE);
                this.forward_layout.setVisibility(View.GONE);
                this.forwardText.setVisibility(View.GONE);
                // Movement past touchSlop from the down point on either axis marks the gesture as
                // not a tap.
                if (Math.abs(x - this.downX) > this.touchSlop || Math.abs(y - this.downY) > this.touchSlop) {
                    this.isTap = false;
                }
                this.lastTouchX = 0.0f;
                this.lastTouchY = 0.0f;
                this.downX = 0;

                if (this.isTap) {
                    this.isTap = true;
                    return true;
                }
                this.isTap = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The deltas are measured from the previous event, not from the
                // down point, so each move adjusts only by what happened since the last one.
                float dx = x - this.lastTouchX;
                float dy = y - this.lastTouchY;
                float absX = Math.abs(dx);
                float absY = Math.abs(dy);
                boolean vertical;
                // Worked choice with a slop of 8: dx 20 and dy 30 both pass, and 20 < 30 makes it
                // vertical; dx 3 with dy 12 is vertical; dx 12 with dy 3, or both under 8, falls
                // to the horizontal seek branch.
                if (absX > this.touchSlop && absY > this.touchSlop) {
                    vertical = absX < absY;
                } else if (absX < this.touchSlop && absY > this.touchSlop) {
                    vertical = true;
                } else {
                    vertical = false;
                }
                if (vertical) {
                    // The left half drives brightness while touchBrightness holds; a vertical drag
                    // on the right half, or on the left once brightness mode has been cleared,
                    // drives volume if touchVolume holds.
                    if (x < this.screenWidth / 2.0f && this.touchBrightness) {
                        // If the control bars are showing when the drag starts, they are hidden
                        // without animation so they do not cover the overlay.
                        if (bottomControl.getVisibility() == View.VISIBLE || titleContainer.getVisibility() == View.VISIBLE) {
                            updateButton();
                            bottomControl.setVisibility(View.INVISIBLE);
                            fullScrrenLayout.setVisibility(View.INVISIBLE);
                            pop_layout.setVisibility(View.INVISIBLE);
                            titleContainer.setVisibility(View.INVISIBLE);
                        }
                        this.zoom_percentage.setVisibility(View.GONE);
                        this.brightness_layout.setVisibility(View.VISIBLE);
                        this.brightindi_layout.setVisibility(View.VISIBLE);
                        this.volume_layout.setVisibility(View.GONE);
                        this.volume_indi_layout.setVisibility(View.GONE);
                        this.forward_layout.setVisibility(View.GONE);
                        this.forwardText.setVisibility(View.GONE);
                        this.touchBrightness = true;
                        this.touchVolume = false;
                        this.touchSeek = false;
                        this.touchZoom = false;
                        // Screen y grows downward, so a positive dy (finger moving down) lowers
                        // brightness and a negative one raises it; a zero delta changes nothing.
                        if (dy > 0.0f) {
                            brightnessDown(absY);
                        } else if (dy < 0.0f) {
                            brightnessUp(absY);
                        }
                    } else if (this.touchVolume) {
                        if (bottomControl.getVisibility() == View.VISIBLE || titleContainer.getVisibility() == View.VISIBLE) {
                            updateButton();
                            bottomControl.setVisibility(View.INVISIBLE);
                            fullScrrenLayout.setVisibility(View.INVISIBLE);
                            pop_layout.setVisibility(View.INVISIBLE);
                            titleContainer.setVisibility(View.INVISIBLE);
                        }
                        this.zoom_percentage.setVisibility(View.GONE);
                        this.volume_layout.setVisibility(View.VISIBLE);
                        this.volume_indi_layout.setVisibility(View.VISIBLE);
                        this.brightness_layout.setVisibility(View.GONE);
                        this.brightindi_layout.setVisibility(View.GONE);
                        this.forward_layout.setVisibility(View.GONE);
                        this.forwardText.setVisibility(View.GONE);
                        this.touchBrightness = false;
                        this.touchVolume = true;
                        this.touchSeek = false;
                        this.touchZoom = false;
                        if (dy > 0.0f) {
                            volumeDown(absY);
                        } else if (dy < 0.0f) {
                            volumeUp(absY);
                        }
                    }
                } else if (this.touchSeek) {
                    if (bottomControl.getVisibility() == View.VISIBLE || titleContainer.getVisibility() == View.VISIBLE) {
                        updateButton();
                        bottomControl.setVisibility(View.INVISIBLE);
                        fullScrrenLayout.setVisibility(View.INVISIBLE);
                        pop_layout.setVisibility(View.INVISIBLE);
                        titleContainer.setVisibility(View.INVISIBLE);
                    }
                    this.zoom_percentage.setVisibility(View.GONE);
                    this.brightness_layout.setVisibility(View.GONE);
                    this.brightindi_layout.setVisibility(View.GONE);
                    this.volume_layout.setVisibility(View.GONE);
                    this.volume_indi_layout.setVisibility(View.GONE);
                    this.forward_layout.setVisibility(View.VISIBLE);
                    this.forwardText.setVisibility(View.VISIBLE);
                    this.touchBrightness = false;
                    this.touchVolume = false;
                    this.touchSeek = true;
                    this.touchZoom = false;
                    if (dx > 0.0f) {
                        fastForward(absX);
                    } else if (dx < 0.0f) {
                        rewind(absX);
                    }
                }

                // Storing the position here is what makes each following delta incremental.
                this.lastTouchX = x;
                this.lastTouchY = y;
                return true;
            default:
                return true;
        }
    }

    // Shown by setupPlayer when resume is enabled and none of its automatic branches apply; the
    // choice is handled by listeners on the "txt_resume" and "txt_start" views, and cancelling
    // goes to ResumeDialogCancelListener. An exception while building it leaves no dialog shown.
    public final void showResumeDialog() {
        try {
            this.builderDialog = new Dialog(this);
            this.builderDialog.setCancelable(true);
            this.builderDialog.setCanceledOnTouchOutside(true);
            this.builderDialog.setOnCancelListener(new ResumeDialogCancelListener(this));
            this.builderDialog.setContentView(R.layout.dialog_resume);
            this.builderDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ((TextView) this.builderDialog.findViewById(R.id.txtname)).setText(currentFileName);
            ((TextView) this.builderDialog.findViewById(R.id.txt_resume)).setOnClickListener(new ResumePositionClickListener(this));
            ((TextView) this.builderDialog.findViewById(R.id.txt_start)).setOnClickListener(new StartOverClickListener(this));
            this.builderDialog.show();
        } catch (Exception e) {
        }
    }

    // Uses the scaleMode field; setScaleMode performs the same four layouts for a mode passed in.
    // Each branch writes surfaceParams, passes the size to the surface view and swaps the scale
    // button's icon; any exception returns without further change.
    public final void applyScaleMode() {
        switch (this.scaleMode) {
            case 1:
                try {
                    int mvw = this.mediaPlayer.getVideoWidth();
                    int mvh = this.mediaPlayer.getVideoHeight();
                    this.surfaceParams.width = mvw;
                    this.surfaceParams.height = mvh;
                    this.surfaceView.setSurfaceSize(mvw, mvh);
                    this.surfaceView.invalidate();
                    this.scaleButton.setImageResource(R.drawable.scale);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 2:
                try {
                    // A 1280×720 video becomes 6400×3600, far larger than the screen.
                    int wid = this.mediaPlayer.getVideoWidth() * 5;
                    int hgt = this.mediaPlayer.getVideoHeight() * 5;
                    this.surfaceParams.width = wid;
                    this.surfaceParams.height = hgt;
                    this.surfaceView.setSurfaceSize(wid, hgt);
                    this.surfaceView.invalidate();
                    this.scaleButton.setImageResource(R.drawable.zoom);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 3:

                try {
                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                    int hgt;
                    int wid;
                    // Integer division comes first. In portrait, a width of 1080 gives 1080x810.
                    // In landscape, a height of 1080 gives a width of 1440 and a height of 1080.
                    if (displayMetrics.widthPixels < displayMetrics.heightPixels) {
                        wid = displayMetrics.widthPixels;
                        hgt = (displayMetrics.widthPixels / 4) * 3;
                    } else {
                        hgt = displayMetrics.heightPixels;
                        wid = (displayMetrics.heightPixels / 3) * 4;
                    }
                    this.surfaceParams.width = wid;
                    this.surfaceParams.height = hgt;

                    this.surfaceView.setSurfaceSize(wid, hgt);
                    this.surfaceView.invalidate();
                    this.scaleButton.setImageResource(R.drawable.ic_zoom_inside);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 0:
            default:
                try {
                    int width = this.mediaPlayer.getVideoWidth();
                    int height = this.mediaPlayer.getVideoHeight();
                    Log.e("TAG", "setVideDisplay: " + width + " ?? " + height);
                    float f = ((float) width) / ((float) height);
                    DisplayMetrics lDisplayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(lDisplayMetrics);
                    int lScreenWidth = lDisplayMetrics.widthPixels;
                    int lScreenHeight = lDisplayMetrics.heightPixels;
                    // Fit inside the screen keeping the aspect ratio: a 1920×1080 video (ratio
                    // 1.78) on a 1080×2340 portrait screen (ratio 0.46) is relatively wider, so it
                    // gets width 1080 and height 607; on a 2340×1080 landscape screen (ratio 2.17)
                    // it is narrower, so height 1080 and width 1920.
                    if (f > ((float) lScreenWidth) / ((float) lScreenHeight)) {
                        this.surfaceParams.width = lScreenWidth;
                        this.surfaceParams.height = (int) (((float) lScreenWidth) / f);
                    } else {
                        this.surfaceParams.width = (int) (((float) lScreenHeight) * f);
                        this.surfaceParams.height = lScreenHeight;
                    }
                    this.surfaceView.setSurfaceSize(this.surfaceParams.width, this.surfaceParams.height);
                    this.surfaceView.invalidate();
                    this.scaleButton.setImageResource(R.drawable.ic_zoom_original);
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }

    // Settings.System writes in setWindowBrightness need the platform's write-settings grant; this
    // dialog explains that and leaves the OK action to WriteSettingsClickListener. It is
    // cancelable and has no cancel listener, so dismissing it does nothing further.
    public final void showWriteSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Important!");
        builder.setCancelable(true);
        builder.setMessage("Need write setting permission to set screen brightnes, screen rotation, sound profile in video plyer & cutter");
        builder.setPositiveButton("OK", new WriteSettingsClickListener(this));
        builder.show();
    }

    // The radios start from the "subtitle" preference, 0 meaning off; bindViews resets it to 0 on
    // every create, so the first opening shows off. subOn and subOff are kept in fields because
    // DownloadSubtitleTask turns subtitles on through them after a download.
    public final void showSubtitleDialog() {
        try {
            this.builderDialog = new Dialog(this);
            this.builderDialog.setCancelable(true);
            this.builderDialog.setCanceledOnTouchOutside(true);
            this.builderDialog.setContentView(R.layout.dialog_subtitletrack_);
            this.builderDialog.setOnCancelListener(new SubtitleDialogCancelListener(this));
            ((RadioGroup) this.builderDialog.findViewById(R.id.radiogroupsub)).setOnCheckedChangeListener(new SubtitleRadioChangeListener(this));
            TextView downsub = (TextView) this.builderDialog.findViewById(R.id.downsub);
            downsub.setVisibility(View.VISIBLE);
            TextView findmoresub = (TextView) this.builderDialog.findViewById(R.id.openfrom);
            this.subOn = (RadioButton) this.builderDialog.findViewById(R.id.onkey);
            this.subOff = (RadioButton) this.builderDialog.findViewById(R.id.offkey);
            findmoresub.setOnClickListener(new OpenFromClickListener(this));
            downsub.setOnClickListener(new DownloadSubtitleClickListener(this));
            int subtitle = PreferenceUtil.getInt(this, "subtitle");
            if (subtitle == 0) {
                this.subOff.setChecked(true);
            } else {
                this.subOn.setChecked(true);
            }
            this.subOn.setOnClickListener(new SubtitleOnClickListener(this));
            this.subOff.setOnClickListener(new SubtitleOffClickListener(this));
            // The window background is transparent, so only the layout's own background shows.
            this.builderDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            this.builderDialog.show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public void initHideControlsRunnable() {
        this.hideControlsRunnable = new HideControlsRunnable(this);
    }

    public void bindViews() {
        // hostActivity is the activity itself; the brightness methods reach its window through it.
        this.hostActivity = this;
        this.loadingBar = (ProgressBar) findViewById(R.id.app_video_loading);
        this.surfaceView = (PlayerSurfaceview) findViewById(R.id.SurfaceView);
        this.titleText = (TextView) findViewById(R.id.title);
        this.backIcon = (ImageView) findViewById(R.id.back);
        this.totalTime = (TextView) findViewById(R.id.total);
        this.playLayout = (LinearLayout) findViewById(R.id.play_layout);
        this.startButton = (ImageView) findViewById(R.id.start);
        this.seekbar = (SeekBar) findViewById(R.id.progress);
        this.adMobView = (RelativeLayout) findViewById(R.id.adMobView);
        VideoApplication.loadBannerAd(this, (FrameLayout) findViewById(R.id.adframe), 3);
        this.closeButton = (ImageView) findViewById(R.id.imgclose);
        this.adMobView.setVisibility(View.GONE);
        this.previous_layout = (LinearLayout) findViewById(R.id.previous_layout);
        this.previousButton = (ImageView) findViewById(R.id.btn_pre);
        this.next_layout = (LinearLayout) findViewById(R.id.next_layout);
        this.nextButton = (ImageView) findViewById(R.id.btnNext);
        this.mainLayout = (FrameLayout) findViewById(R.id.main_layout);
        this.brightness_layout = (LinearLayout) findViewById(R.id.brightness);
        this.brightnessSeek = (SeekBar) findViewById(R.id.broght_seek);
        // Without a thumb and with a max of 255, this bar is a plain level display in the same
        // 0–255 range as the system brightness setting that setWindowBrightness writes.
        this.brightnessSeek.setThumb(null);
        this.brightnessSeek.setMax(255);
        this.brightnessSeek.setPadding(5, 5, 5, 5);
        this.volume_layout = (LinearLayout) findViewById(R.id.volume);
        this.volumeSeek = (SeekBar) findViewById(R.id.volume_seek);
        this.volumeSeek.setThumb(null);
        this.volumeSeek.setPadding(5, 5, 5, 5);
        this.forward_layout = (RelativeLayout) findViewById(R.id.forward);

        this.forward_layout.setVisibility(View.GONE);
        this.forwardText = (TextView) findViewById(R.id.forward_text);
        this.forwardText.setVisibility(View.GONE);
        this.zoom_percentage = (TextView) findViewById(R.id.zoom_percentage);
        this.zoom_percentage.setVisibility(View.GONE);
        this.brightindi_layout = (LinearLayout) findViewById(R.id.llBright);
        this.volume_indi_layout = (LinearLayout) findViewById(R.id.llVolume);
        this.bottomControl = (LinearLayout) findViewById(R.id.bottom_control);
        this.titleContainer = (RelativeLayout) findViewById(R.id.title_container);
        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = getResources().getDisplayMetrics().heightPixels;
        this.fullScrrenLayout = (LinearLayout) findViewById(R.id.fullscreeen_layout);
        this.pop_layout = (LinearLayout) findViewById(R.id.poplay);
        this.miniseekbar = (SeekBar) findViewById(R.id.progress1);
        this.audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The volume bar's range equals the music stream's maximum index, so volumeDown and
        // volumeUp can set its progress to the raw volume.
        this.volumeSeek.setMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        this.volumeIcon = (ImageView) findViewById(R.id.volume1);
        this.volumeText = (TextView) findViewById(R.id.txtVolume);
        this.brightnessText = (TextView) findViewById(R.id.txtBright);
        this.scaleLayout = (LinearLayout) findViewById(R.id.scale_layout);
        this.scaleButton = (ImageView) findViewById(R.id.ratio);
        this.backButton_1 = (ImageView) findViewById(R.id.btn_back1);
        this.forward_button_1 = (ImageView) findViewById(R.id.btn_for1);
        this.currentTime = (TextView) findViewById(R.id.current);
        this.fullscreen_button = (ImageView) findViewById(R.id.fullscreen);
        this.lockView = (ImageView) findViewById(R.id.lock_view);
        this.unlockView = (ImageView) findViewById(R.id.ivunlock_view);
        this.rel_transpernt_view = (RelativeLayout) findViewById(R.id.rel_transpernt_view);

        this.slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        this.slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        this.slideLeftAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left);
        this.slideRightAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_right);
        this.menuButton = (ImageView) findViewById(R.id.menu);
        this.txtcurrent = (TextView) findViewById(R.id.current1);
        this.txttotal = (TextView) findViewById(R.id.total1);
        this.scheduler = Executors.newScheduledThreadPool(1);
        this.scheduler.scheduleWithFixedDelay(new ScheduledProgressTask(this), 200, 1000, TimeUnit.MILLISECONDS);
        // On API 21 and up, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is the flag that
        // setStatusBarColor needs to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.black_de));
        }
        this.subtitleLayout = (LinearLayout) findViewById(R.id.llCCC);
        this.subtitleButton = (ImageView) findViewById(R.id.subtitle_btn);
        this.subtitleButton.setVisibility(View.VISIBLE);
        this.mSubtitleView = (SubtitleView) findViewById(R.id.subs_box);
        this.mSubtitleView.setPlayer(this.mediaPlayer);
        // Subtitles start off on each create: the "subtitle" preference is forced to 0, which
        // showSubtitleDialog reads.
        PreferenceUtil.putInt(this, "subtitle", 0);
        initHideControlsRunnable();
        // Applying the unlocked state at start shows the title and bottom bars and hides the
        // unlock button and transparent overlay, without scheduling an auto-hide.
        applyLockState(this.locked);
        this.surfaceParams = (FrameLayout.LayoutParams) this.surfaceView.getLayoutParams();
        this.scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        this.gestureDetector = new GestureDetector(getApplicationContext(), new TapListener());
        this.adMobView.setVisibility(View.GONE);
    }

    public void bindListeners() {
        // Each listener is constructed with this activity; subtitleButton and subtitleLayout get
        // separate instances of the same listener class.
        this.closeButton.setOnClickListener(new CloseClickListener(this));
        this.previous_layout.setOnClickListener(new PreviousClickListener(this));
        this.backIcon.setOnClickListener(new PlayerBackClickListener(this));
        this.backButton_1.setOnClickListener(new SeekBackClickListener(this));
        this.pop_layout.setOnClickListener(new PopupClickListener(this));
        this.forward_button_1.setOnClickListener(new SeekForwardClickListener(this));
        this.lockView.setOnClickListener(new LockClickListener(this));
        this.subtitleButton.setOnClickListener(new SubtitleButtonClickListener(this));
        this.unlockView.setOnClickListener(new UnlockClickListener(this));
        this.next_layout.setOnClickListener(new NextClickListener(this));
        this.startButton.setOnClickListener(new PlayPauseClickListener(this));
        this.seekbar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        this.fullScrrenLayout.setOnClickListener(new FullscreenClickListener(this));
        this.scaleLayout.setOnClickListener(new ScaleClickListener(this));
        // Activity.onTouchEvent only receives touches that no view in the hierarchy consumes, so
        // what the gesture code in this class sees depends on this listener's return value.
        this.mainLayout.setOnTouchListener(new MainLayoutTouchListener(this));
        this.subtitleLayout.setOnClickListener(new SubtitleButtonClickListener(this));

    }

    // The search box is prefilled with the file name, and playback pauses while the dialog is up;
    // SearchSubtitleTask later reads the box and falls back to currentFileName if it was cleared.
    // Without a player the exception is printed and no dialog appears.
    public final void showSearchSubtitleDialog() {
        try {
            this.searchDialog = new Dialog(this);
            this.searchDialog.setCancelable(true);
            this.searchDialog.setCanceledOnTouchOutside(true);
            this.searchDialog.setContentView(R.layout.dialod_subtracksearch);
            this.searchEdit = (EditText) this.searchDialog.findViewById(R.id.nametxt);
            this.searchEdit.setText(this.currentFileName);
            TextView cancelText = (TextView) this.searchDialog.findViewById(R.id.dialcancel);
            TextView okText = (TextView) this.searchDialog.findViewById(R.id.dialok);
            if (this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.pause();
            }
            cancelText.setOnClickListener(new SearchCancelClickListener(this));
            okText.setOnClickListener(new SearchOkClickListener(this));
            this.searchDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            this.searchDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPlayError() {
        try {
            // Titled with the file name; the OK button and cancelling each go to their own
            // listener built with this activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(currentFileName);
            builder.setMessage("This video can't play");
            builder.setPositiveButton("ok", new PlayErrorOkListener(this));
            builder.setOnCancelListener(new PlayErrorCancelListener(this));
            builder.show();
        } catch (Exception e) {
        }
    }

    public void toggleControls() {
        // With both bars visible they slide out; otherwise they slide in, and any pending
        // auto-hide is replaced by a new one 3000 ms later, so each show restarts the countdown.
        if (this.bottomControl.getVisibility() == View.VISIBLE && this.titleContainer.getVisibility() == View.VISIBLE) {
            updateButton();
            // The title moves up by its own height, and fillAfter keeps it at the end position
            // once the 300 ms animation finishes.
            TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (-this.titleContainer.getHeight()));
            animation.setDuration(300);
            animation.setFillAfter(true);
            this.titleContainer.startAnimation(animation);
            this.titleContainer.setVisibility(View.INVISIBLE);
            this.bottomControl.startAnimation(this.slideDownAnim);
            this.bottomControl.setVisibility(View.GONE);
            this.fullScrrenLayout.startAnimation(this.slideLeftAnim);
            this.fullScrrenLayout.setVisibility(View.GONE);
            this.pop_layout.startAnimation(this.slideRightAnim);
            this.pop_layout.setVisibility(View.GONE);
            return;
        }
        updateButton();
        this.startButton.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, (float) (-this.titleContainer.getHeight()), 0.0f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        this.titleContainer.startAnimation(animation);
        this.titleContainer.setVisibility(View.VISIBLE);
        this.handler.removeCallbacks(this.hideControlsRunnable);
        this.handler.postDelayed(this.hideControlsRunnable, 3000);
        this.bottomControl.startAnimation(this.slideUpAnim);
        this.fullScrrenLayout.startAnimation(this.slideRightAnim);
        this.bottomControl.setVisibility(View.VISIBLE);
        this.fullScrrenLayout.setVisibility(View.VISIBLE);
        this.pop_layout.startAnimation(this.slideLeftAnim);
        this.pop_layout.setVisibility(View.VISIBLE);
    }

    // Loads currentPath into the player that surfaceCreated has just reset. The "SHOW_RESUME1"
    // preference equal to "0" turns on the resume logic; any other value loads the file from the
    // start.
    public void setupPlayer() {

        Log.e("TAG", "playfunction: ");
        try {
            this.surfaceParams = (FrameLayout.LayoutParams) this.surfaceView.getLayoutParams();
            if (Preferences.getString(getApplicationContext(), "SHOW_RESUME1").equals("0"))
            {
                // A stored position equal to the stored total, compared to the second, is treated
                // as finished and restarts from zero: saved 1:02:05 of 1:02:05 plays from the
                // beginning.
                if (Preferences.getInt(getApplicationContext(), "hour" + this.videoPosition) == Preferences.getInt(getApplicationContext(), "total_hour" + this.videoPosition)
                        && Preferences.getInt(getApplicationContext(), "second" + this.videoPosition) == Preferences.getInt(getApplicationContext(), "total_second" + this.videoPosition)
                        && Preferences.getInt(getApplicationContext(), "minute" + this.videoPosition) == Preferences.getInt(getApplicationContext(), "total_minute" + this.videoPosition)) {
                    try {
                        this.mediaPlayer.stop();
                        this.mediaPlayer.reset();
                        // stop, reset, setDataSource, prepare: the source can only be set from the
                        // idle state that reset produces, and prepare blocks until playback can
                        // start.
                        this.mediaPlayer.setDataSource(this.currentPath);
                        this.mediaPlayer.prepare();
                    } catch (Exception e) {
                        Log.e("TAG", "playfunction:Exception " + e.getMessage());
                        Log.v("CUSTOM_VIDEO_PLAYER", e.getMessage());
                        showPlayError();
                    }
                    new Thread(this).start();
                } else if (this.startFromBeginning) {
                    try {
                        this.mediaPlayer.stop();
                        this.mediaPlayer.reset();
                        this.mediaPlayer.setDataSource(this.currentPath);
                        this.mediaPlayer.prepare();
                    } catch (Exception e) {
                        Log.e("TAG", "playfunction:Exception " + e.getMessage());
                        Log.v("CUSTOM_VIDEO_PLAYER", e.getMessage());
                        showPlayError();
                    }
                } else if (this.floatWallpaper) {
                    try {
                        if (this.mediaPlayer != null) {
                            this.mediaPlayer.reset();
                            this.mediaPlayer.setDataSource(this.currentPath);
                            this.mediaPlayer.setDisplay(this.surfaceHolder);
                            this.mediaPlayer.prepare();
                        }
                        this.surfaceView.requestFocus();
                        this.seekbar.setProgress(Preferences.getInt(getApplicationContext(), "duration" + this.videoPosition));
                        this.miniseekbar.setProgress(Preferences.getInt(getApplicationContext(), "duration" + this.videoPosition));
                        this.mediaPlayer.seekTo(Preferences.getInt(getApplicationContext(), "duration" + this.videoPosition));
                        this.seekbar.setMax(this.mediaPlayer.getDuration());
                        this.miniseekbar.setMax(this.mediaPlayer.getDuration());
                        new Thread(this).start();
                        updateButton();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (this.wasPaused) {
                    try {
                        if (this.mediaPlayer != null) {
                            this.mediaPlayer.reset();
                            this.mediaPlayer.setDataSource(this.currentPath);
                            this.mediaPlayer.setDisplay(this.surfaceHolder);
                            this.mediaPlayer.prepare();
                        }
                        this.surfaceView.requestFocus();
                        this.seekbar.setProgress(Preferences.getInt(getApplicationContext(), "duration" + this.videoPosition));
                        this.miniseekbar.setProgress(Preferences.getInt(getApplicationContext(), "duration" + this.videoPosition));
                        this.mediaPlayer.seekTo(Preferences.getInt(getApplicationContext(), "duration" + this.videoPosition));
                        this.seekbar.setMax(this.mediaPlayer.getDuration());
                        this.miniseekbar.setMax(this.mediaPlayer.getDuration());
                        new Thread(this).start();
                        updateButton();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Otherwise the resume dialog lets the user choose, and the file is not loaded
                    // in this branch.
                    showResumeDialog();
                }
            } else {
                this.mediaPlayer.reset();
                this.mediaPlayer.setDataSource(this.currentPath);
                this.mediaPlayer.prepare();
            }
            // The fit layout is applied after each load; the scaleMode field keeps its old value.
            setScaleMode(0);
            updateButton();
        } catch (Exception e3) {
            // Any exception not caught inside a branch ends in the error dialog.
            showPlayError();
        }
    }

    public void updateButton() {
        // No player means the icon is left as it is.
        if (this.mediaPlayer == null) {
            return;
        }
        if (this.mediaPlayer.isPlaying()) {
            this.startButton.setImageResource(R.drawable.ic_pause);
            return;
        }
        this.startButton.setImageResource(R.drawable.ic_play);
    }

    // Same layouts as applyScaleMode but for the argument; the scaleMode field is not changed
    // here.
    public final void setScaleMode(int mode) {
        switch (mode) {
            case 1:
                try {
                    int mvw = this.mediaPlayer.getVideoWidth();
                    int mvh = this.mediaPlayer.getVideoHeight();
                    this.surfaceParams.width = mvw;
                    this.surfaceParams.height = mvh;
                    this.surfaceView.setSurfaceSize(mvw, mvh);
                    this.surfaceView.invalidate();
                    this.scaleButton.setImageResource(R.drawable.scale);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 2:
                try {
                    int wid = this.mediaPlayer.getVideoWidth() * 5;
                    int hgt = this.mediaPlayer.getVideoHeight() * 5;
                    this.surfaceParams.width = wid;
                    this.surfaceParams.height = hgt;
                    this.surfaceView.setSurfaceSize(wid, hgt);
                    this.surfaceView.invalidate();
                    this.scaleButton.setImageResource(R.drawable.zoom);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 3:
                try {
                    int wid, hgt;
                    DisplayMetrics displayMetrics = getResources()
                            .getDisplayMetrics();
                    // Portrait gives the full width by three quarters of it; landscape gives four
                    // thirds of the height by the full height.
                    if (displayMetrics.widthPixels < displayMetrics.heightPixels) {
                        wid = displayMetrics.widthPixels;
                        hgt = (displayMetrics.widthPixels / 4) * 3;
                    } else {
                        hgt = displayMetrics.heightPixels;
                        wid = (displayMetrics.heightPixels / 3) * 4;

                    }
                    this.surfaceParams.width = wid;
                    this.surfaceParams.height = hgt;

                    this.surfaceView.setSurfaceSize(wid, hgt);
                    this.surfaceView.invalidate();
                    this.scaleButton.setImageResource(R.drawable.ic_zoom_inside);

                } catch (Exception e) {
                }
                return;
            case 0:
            default:
                try {
                    int width = this.mediaPlayer.getVideoWidth();
                    int height = this.mediaPlayer.getVideoHeight();
                    Log.e("TAG", "setVideDisplay: " + width + " ?? " + height);
                    float f = ((float) width) / ((float) height);
                    DisplayMetrics lDisplayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(lDisplayMetrics);
                    int lScreenWidth = lDisplayMetrics.widthPixels;
                    int lScreenHeight = lDisplayMetrics.heightPixels;
                    if (f > ((float) lScreenWidth) / ((float) lScreenHeight)) {
                        this.surfaceParams.width = lScreenWidth;
                        this.surfaceParams.height = (int) (((float) lScreenWidth) / f);
                    } else {
                        this.surfaceParams.width = (int) (((float) lScreenHeight) * f);
                        this.surfaceParams.height = lScreenHeight;
                    }
                    this.surfaceView.setSurfaceSize(this.surfaceParams.width, this.surfaceParams.height);
                    this.surfaceView.invalidate();
                    this.scaleButton.setImageResource(R.drawable.ic_zoom_original);
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }

    public void refreshControls() {
        toggleControls();
    }

    public int getScreenBrightness() {
        // Reads the system brightness setting, 0 if absent, syncs the brightness bar to it and
        // returns it.
        this.brightnessSeek.setProgress(Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        Log.d("getCurrentBrightness: ", String.valueOf(Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0)));
        return Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    // The activity receives every player callback. No source is set
    // here; surfaceCreated loads one once a surface exists.
    public void initPlayer() {
        this.surfaceHolder = this.surfaceView.getHolder();
        this.surfaceHolder.addCallback(this);
        // SURFACE_TYPE_PUSH_BUFFERS is ignored on current platform versions, where the surface
        // type is set automatically.
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        this.surfaceHolder.addCallback(this);
        // The single MediaPlayer for the whole activity; later files are loaded into it after
        // reset.
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnCompletionListener(this);
        this.mediaPlayer.setOnErrorListener(this);
        this.mediaPlayer.setOnInfoListener(this);
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnSeekCompleteListener(this);
        this.mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    // Updates only while playing, so a paused video keeps its last shown time. The seek bars take
    // the raw millisecond position, matching a max set from getDuration; a format conversion error
    // is dropped for that tick.
    public final void updateProgress() {
        if (this.mediaPlayer != null) {
            try {
                if (this.mediaPlayer.isPlaying()) {
                    int currentPosition = this.mediaPlayer.getCurrentPosition();
                    currentTime.setText(AppConstants.formatTime(this.mediaPlayer.getCurrentPosition()));
                    totalTime.setText(AppConstants.formatTime(this.mediaPlayer.getDuration()));
                    txtcurrent.setText(AppConstants.formatTime(this.mediaPlayer.getCurrentPosition()));
                    txttotal.setText(AppConstants.formatTime(this.mediaPlayer.getDuration()));
                    this.seekbar.setProgress(currentPosition);
                    this.miniseekbar.setProgress(currentPosition);
                    updateButton();
                }
            } catch (IllegalFormatConversionException e) {
            }
        }
    }

    // Nothing is written unless the player is playing, so calls made after a pause or at
    // completion keep the earlier values. The argument picks the key suffix and need not equal
    // videoPosition; onCompletion passes the index of the item that just ended.
    public void saveResumePosition(int i) {
        try {
            Log.v("mediaplayer1234", String.valueOf(surfaceView != null));
            if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                int duration = this.mediaPlayer.getDuration();
                int currentPosition = this.mediaPlayer.getCurrentPosition();
                // Worked split: a duration of 3,725,000 ms gives 1 hour, (3,725,000 mod 3,600,000)
                // / 60,000 = 2 minutes and (3,725,000 mod 60,000) / 1000 = 5 seconds; the position
                // is split the same way.
                int hours = duration / 3600000;
                int minutes = (duration % 3600000) / 60000;
                int seconds = (duration % 60000) / 1000;
                int hours1 = currentPosition / 3600000;
                int minutes1 = (currentPosition % 3600000) / 60000;
                int seconds1 = (currentPosition % 60000) / 1000;
                Log.e("positionofpre", String.valueOf(i));
                if (hours > 0) {
                    System.out.print(" 1 = " + i + String.format("%02d:%02d:%02d/%02d:%02d:%02d", hours1, minutes1, seconds1, hours, minutes, seconds));
                } else {
                    System.out.print(" 1 = " + i + String.format("%02d:%02d/%02d:%02d", minutes1, seconds1, minutes, seconds));
                }
                // Seven keys per index: hour, minute and second of the position, the same three
                // for the total, and "duration" with the raw millisecond position read again at
                // this moment.
                PreferenceUtil.putInt(getApplicationContext(), "hour" + i, hours1);
                PreferenceUtil.putInt(getApplicationContext(), "minute" + i, minutes1);
                PreferenceUtil.putInt(getApplicationContext(), "second" + i, seconds1);
                PreferenceUtil.putInt(getApplicationContext(), "total_hour" + i, hours);
                PreferenceUtil.putInt(getApplicationContext(), "total_minute" + i, minutes);
                PreferenceUtil.putInt(getApplicationContext(), "total_second" + i, seconds);
                PreferenceUtil.putInt(getApplicationContext(), "duration" + i, this.mediaPlayer.getCurrentPosition());
            }
        } catch (Exception e) {
        }
    }

    // The list shows subAdapter, which SearchSubtitleTask sets just before calling this; the item
    // click listener is given this dialog along with the activity.
    public final void showSubtitleList(OpenSubtitlesClient openSubtitlesClient, List<SubtitleInfo> list) {
        try {
            Dialog dialog = new Dialog(this);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.list_subdial);
            ((ListView) dialog.findViewById(R.id.listtrack)).setAdapter(this.subAdapter);
            ((ListView) dialog.findViewById(R.id.listtrack)).setOnItemClickListener(new SubtitleItemClickListener(this, dialog));
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void applyLockState(boolean lock) {
        // Locking shows the unlock button and a transparent overlay, hides the bars and cancels
        // any pending auto-hide; unlocking reverses that and shows the start button, but does not
        // schedule a new auto-hide.
        if (lock) {
            this.unlockView.setVisibility(View.VISIBLE);
            this.rel_transpernt_view.setVisibility(View.VISIBLE);
            updateButton();
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (-this.titleContainer.getHeight()));
            translateAnimation.setDuration(300);
            translateAnimation.setFillAfter(true);
            this.titleContainer.startAnimation(translateAnimation);
            // INVISIBLE keeps the layout space.
            this.titleContainer.setVisibility(View.INVISIBLE);
            this.bottomControl.startAnimation(this.slideDownAnim);
            this.bottomControl.setVisibility(View.INVISIBLE);
            this.fullScrrenLayout.startAnimation(this.slideLeftAnim);
            this.fullScrrenLayout.setVisibility(View.INVISIBLE);
            this.pop_layout.setVisibility(View.INVISIBLE);
            this.handler.removeCallbacks(this.hideControlsRunnable);
            return;
        }
        this.rel_transpernt_view.setVisibility(View.GONE);
        this.unlockView.setVisibility(View.GONE);
        updateButton();
        this.startButton.setVisibility(View.VISIBLE);
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) (-this.titleContainer.getHeight()), 0.0f);
        translateAnimation.setDuration(300);
        translateAnimation.setFillAfter(true);
        this.titleContainer.startAnimation(translateAnimation);
        this.titleContainer.setVisibility(View.VISIBLE);
        this.handler.removeCallbacks(this.hideControlsRunnable);
        this.bottomControl.startAnimation(this.slideUpAnim);
        this.bottomControl.setVisibility(View.VISIBLE);
        this.fullScrrenLayout.startAnimation(this.slideRightAnim);
        this.fullScrrenLayout.setVisibility(View.VISIBLE);
        this.pop_layout.setVisibility(View.VISIBLE);
    }

    public void setWindowBrightness(Window window, int brightness) {
        // Writes the system-wide brightness, which needs the write-settings grant, and also sets
        // this window's brightness as a 0–1 fraction, so 128 becomes about 0.502; the bar is then
        // synced to the value read back.
        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = brightness / 255.0f;
        window.setAttributes(attributes);
        this.brightnessSeek.setProgress(Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    // The jump is half of distance × 100 in milliseconds: a 12.4 px move gives 1240 / 2 = 620 ms
    // back, clamped at 0. The label shows the target through formatTime, and the mini bar moves
    // with it.
    public void rewind(float distance) {
        if (this.mediaPlayer != null) {
            int position = this.mediaPlayer.getCurrentPosition();
            int offset = ((int) (100.0f * distance)) / 2;
            int target = Math.max(position - offset, 0);
            this.forwardText.setText(formatTime(target));
            Log.d("TAG", "forward: " + position + " +  " + offset + " ==== " + target + " ------------- " + distance);
            this.miniseekbar.setProgress(target);
            this.mediaPlayer.seekTo(target);
        }
    }

    // Brightness moves in fixed steps of 10 whatever the distance. A value of 15 drops to 5, but
    // 10 or less stays put because the result must stay above 0. The label shows brightness / 17,
    // so 255 reads 15 and anything under 17 reads 0.
    public final void brightnessDown(float distance) {
        int brightness = getScreenBrightness();
        if (brightness - 10 > 0) {
            brightness -= 10;
            setWindowBrightness(this.hostActivity.getWindow(), brightness);
            int level = brightness / 17;
            Log.d("touch", "volumeDown: " + brightness + " " + level);
            this.brightnessText.setText("" + level);
        }
    }

    // A step of 10 is kept only if the result is at most 255: from 245 it reaches 255, but from
    // 250 the 260 is rejected and nothing changes.
    public final void brightnessUp(float distance) {
        int brightness = getScreenBrightness() + 10;
        if (brightness <= 255) {
            Log.e("activityheight1234", String.valueOf(brightness));
            setWindowBrightness(this.hostActivity.getWindow(), brightness);
            int level = brightness / 17;
            Log.d("touch", "volumeUp: " + brightness + " " + level);
            this.brightnessText.setText("" + level);
        }
    }

    // Adapter over the search results. getItem returns the position rather than the SubtitleInfo,
    // and each row shows the result's fileName, reusing a recycled view when one is passed in.
    private class SubtitleListAdapter extends BaseAdapter {
        public Context context;
        public List<SubtitleInfo> subtitleInfo;

        public SubtitleListAdapter(Appvideoplayer_Activity activity, List<SubtitleInfo> items) {
            this.context = activity;
            this.subtitleInfo = items;
        }

        @Override
        public int getCount() {
            return this.subtitleInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_subtracks, null);
            }
            ((TextView) convertView.findViewById(R.id.tvName)).setText(this.subtitleInfo.get(position).fileName);
            return convertView;
        }
    }

    // Logs the shared subtitle client out off the main thread; started after every download ends,
    // whether it succeeded or failed.
    class LogOutTask extends AsyncTask<Void, Void, Void> {
        public LogOutTask() {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            subtitleClient.logOut();
            return null;
        }
    }

    public class DownloadSubtitleTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // String.replace drops every ".gz" in the link, not only a trailing one; the target
            // folder is the "folderpath" preference, which may be null.
            String link = subtitleResults.get(selectedSubtitleIndex).downloadLink.replace(".gz", "");
            String folder = Preferences.getNullableString(Appvideoplayer_Activity.this, "folderpath");
            try {
                subtitleClient.downloadSubtitle(Appvideoplayer_Activity.this, new URL(link), subtitleResults.get(selectedSubtitleIndex).fileName, folder);
            } catch (IOException e2) {
                e2.printStackTrace();
                // A failed download ends in onCancelled, not onPostExecute.
                cancel(false);
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            progressDialog.dismiss();
            new LogOutTask().execute();
            Toast.makeText(Appvideoplayer_Activity.this, "Download Failed", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog lives in the activity field so onPostExecute or onCancelled can
            // dismiss it; each task start replaces any earlier one.
            progressDialog = new ProgressDialog(Appvideoplayer_Activity.this);
            progressDialog.setMessage("Downloading...");
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            new LogOutTask().execute();
            Toast.makeText(Appvideoplayer_Activity.this, "Download Completed", Toast.LENGTH_SHORT).show();
            String path;
            // The saved file is expected in "folderpath" if set, otherwise in the parent folder of
            // the "subloc" preference, joined with the result's file name.
            if (Preferences.getNullableString(Appvideoplayer_Activity.this, "folderpath") != null) {
                path = Preferences.getNullableString(Appvideoplayer_Activity.this, "folderpath");
            } else {
                path = new File(Preferences.getString(Appvideoplayer_Activity.this, "subloc")).getParent();
            }
            path = path + "/" + subtitleResults.get(selectedSubtitleIndex).fileName;
            // If subtitles were off, they are switched on in both the radio and the "subtitle"
            // preference before the file is loaded.
            if (subOff.isChecked()) {
                subOn.setChecked(true);
                PreferenceUtil.putInt(Appvideoplayer_Activity.this, "subtitle", 1);
            }
            // The load is posted 500 ms later on the main thread's looper, because onPostExecute
            // runs on that thread and new Handler() binds to it.
            new Handler().postDelayed(new LoadSubtitleRunnable(Appvideoplayer_Activity.this, path), 500);
        }
    }

    public class SearchSubtitleTask extends AsyncTask<Void, Void, Void> {
        @Override
        @SuppressLint("WrongThread")
        protected Void doInBackground(Void... voids) {
            String name;
            // The EditText is read from the background thread here; the lint warning for that is
            // suppressed on this method.
            if (Appvideoplayer_Activity.this.searchEdit.getText().toString().isEmpty()) {
                name = Appvideoplayer_Activity.this.currentFileName;
            } else {
                name = Appvideoplayer_Activity.this.searchEdit.getText().toString();
            }
            try {
                // An XmlRpcException leaves subtitleResults unassigned, so it keeps whatever value
                // it had before.
                subtitleResults = subtitleClient.searchSubtitles(name, "20", "eng");
                return null;
            } catch (XmlRpcException e2) {
                e2.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Appvideoplayer_Activity.this);
            progressDialog.setMessage("Searching...");
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            // A null or empty result list only shows a toast; otherwise a fresh adapter is built
            // over it and the list dialog is shown.
            if (subtitleResults == null || subtitleResults.size() == 0) {
                Toast.makeText(Appvideoplayer_Activity.this, "No Subtitle Found For this video", Toast.LENGTH_SHORT).show();
                return;
            }
            subAdapter = new SubtitleListAdapter(Appvideoplayer_Activity.this, subtitleResults);
            showSubtitleList(subtitleClient, subtitleResults);
        }
    }

    public class LoginTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Each run creates a new client and replaces the field before logging in; a failed
            // login is only printed, and the new client stays in place.
            subtitleClient = new OpenSubtitlesClient();
            try {
                subtitleClient.logIn();
            } catch (XmlRpcException e2) {
                e2.printStackTrace();
            }
            return null;
        }
    }

    // Mirror of rewind: half of distance × 100 ms forward, clamped at the duration, so a 30 px
    // move jumps 1500 ms ahead.
    public void fastForward(float distance) {
        if (this.mediaPlayer != null) {
            int position = this.mediaPlayer.getCurrentPosition();
            int offset = ((int) (100.0f * distance)) / 2;
            int target = Math.min(position + offset, this.mediaPlayer.getDuration());
            this.forwardText.setText(formatTime(target));
            Log.d("TAG", "forward: " + position + " +  " + offset + " ==== " + target + " ------------- " + distance + " ---- " + this.mediaPlayer.getDuration());
            this.miniseekbar.setProgress(target);
            this.mediaPlayer.seekTo(target);
        }
    }

    public final void volumeDown(float distance) {
        // The step is distance / screenHeight × max × 3, truncated. With
        // a height of 1920 and a max of 15, 64 px gives 1.5, so 1 step; moves under about 43 px
        // change nothing. The result is clamped at 0, and flags 0 show no system volume UI.
        int volume = Math.max(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) - (int) (distance / this.screenHeight * this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 3.0f), 0);
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        Log.d("TAG", "volumeUp: " + volume);
        if (volume == 0) {
            this.volumeIcon.setImageResource(R.drawable.volume_off);
        } else {
            this.volumeIcon.setImageResource(R.drawable.volume_on);
        }
        this.volumeSeek.setProgress(volume);
        this.volumeText.setText("" + volume);
        this.mediaPlayer.setVolume(volume, volume);
    }

    public final void volumeUp(float distance) {
        int maxStreamVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Same step as volumeDown, added and clamped at the stream maximum: with a max of 15, a
        // volume of 14 and a step of 3 ends at 15.
        int volume = Math.min(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + (int) (distance / this.screenHeight * maxStreamVolume * 3.0f), maxStreamVolume);
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        Log.d("TAG", "volumeUp: " + volume);
        this.volumeSeek.setProgress(volume);
        this.volumeText.setText("" + volume);
        if (volume == 0) {
            this.volumeIcon.setImageResource(R.drawable.volume_off);
        } else {
            this.volumeIcon.setImageResource(R.drawable.volume_on);
        }
        this.mediaPlayer.setVolume(volume, volume);
    }

    // Lists audio tracks only, numbered in order: for tracks video, audio "und" (undetermined) and
    // audio "fra" it lists "Audio Track #1" at index 1, "Audio Track #2 - fra" at index 2, then
    // "Disable" at -1. The "trackPosition" values index the full getTrackInfo array, not the
    // audio-only list.
    @SuppressLint("NewApi")
    public final void setupTracks(MediaPlayer mp) {
        trackPlayer = mp;
        this.trackList = new ArrayList<>();
        MediaPlayer.TrackInfo[] trackInfo = mp.getTrackInfo();
        int index = 0;
        while (index < trackInfo.length) {
            HashMap<String, String> infoMap = new HashMap<>();
            String trackname;
            Log.e("tracks type", " " + trackInfo[index].getTrackType());
            if (trackInfo[index].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                Log.e("tracks", "onInfo: " + trackInfo[index].getLanguage());
                if (trackInfo[index].getLanguage().equals("und")) {
                    trackname = "Audio Track #" + (this.trackList.size() + 1);
                } else {
                    trackname = "Audio Track #" + (this.trackList.size() + 1) + " - " + trackInfo[index].getLanguage();
                }
                infoMap.put("language", trackname);
                infoMap.put("trackPosition", String.valueOf(index));
                this.trackList.add(infoMap);
            }
            index++;
        }
        index = -1;
        HashMap<String, String> map = new HashMap<>();
        map.put("language", "Disable");
        map.put("trackPosition", String.valueOf(index));
        this.trackList.add(map);
        // A selectedTrack above 0 is reapplied to the newly prepared player, and the menu button's
        // listener is rebuilt with this player on every prepare.
        if (this.selectedTrack > 0) {
            this.trackPlayer.selectTrack(this.selectedTrack);
        }
        this.menuButton.setOnClickListener(new AudioTrackClickListener(this, mp));

    }

    // Saves the frame at currentPosition milliseconds as a quality-100 JPEG named IMAGE_ plus the
    // current time in ms, in a Screenshot folder under AppConstants.APP_FOLDER on external
    // storage, toasting each outcome. Returns the bitmap, which is null when no frame was found.
    public static Bitmap captureFrame(Activity activity, String sourceFile, int currentPosition) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(sourceFile);
        // getFrameAtTime takes microseconds, hence the millisecond position times 1000.
        Bitmap bitmap = retriever.getFrameAtTime((long) (currentPosition * 1000));
        try {
            // release is declared to throw IOException, which is ignored here.
            retriever.release();
        } catch (IOException e) {
        }
        if (bitmap == null) {
            Toast.makeText(activity.getApplicationContext(), "Bitmap is null! Curr Position: " + currentPosition, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.getApplicationContext(), "Bitmap is not null! Curr Position: " + currentPosition, Toast.LENGTH_SHORT).show();
            File dir = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/" + AppConstants.APP_FOLDER + "/Screenshot");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir.getAbsolutePath() + "/IMAGE_" + System.currentTimeMillis() + ".jpg");
            // try-with-resources closes the stream even when compress or flush throws; a write
            // failure is swallowed, so only the success toast is missing.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                Toast.makeText(activity.getApplicationContext(), "Saved file successfully!", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    // Returns the "_data" column of the first row. Without a cursor, that column or a row, the
    // link itself is returned, which the media player opens as well.
    public final String getPathFromUri(Uri uri) {
        // loadInBackground runs the query synchronously on the calling thread, here the main
        // thread during onCreate.
        Cursor cursor = new CursorLoader(this, uri, new String[]{"_data"}, null, null, null).loadInBackground();
        if (cursor == null) {
            return uri.toString();
        }
        int columnIndex = cursor.getColumnIndex("_data");
        String path = columnIndex >= 0 && cursor.moveToFirst() ? cursor.getString(columnIndex) : uri.toString();
        cursor.close();
        return path;
    }

    // Splits milliseconds into hours, minutes and seconds: 3,725,000 gives "1:02:05" with unpadded
    // hours, and 65,000 gives "01:05" because zero hours are omitted; the formatter uses the
    // default locale.
    public static String formatTime(int time) {
        int seconds = (time / 1000) % 60;
        int minutes = ((time / 1000) / 60) % 60;
        int hours = ((time / 1000) / 60) / 60;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        stringBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    // In landscape, only values 3 and 4 act;
    // otherwise only 1 and 2 act. Every other value leaves the orientation as it is.
    public final void setOrientationForVideo(int orientation, int extra) {
        if (this.isLandscape) {
            switch (orientation) {

                case 3:
                    // SENSOR_LANDSCAPE lets the screen follow the sensor between the two landscape
                    // sides; SENSOR_PORTRAIT below does the same for the portrait sides.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    return;
                case 4:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    return;
                default:
                    return;
            }
        }
        switch (orientation) {
            case 1:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                return;
            case 2:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                Log.v("CameraActivity", "Orientation = 270");
                return;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A SurfaceView's surface is usually created again each time the activity returns to the
        // screen, so this runs on first display and on returns. The display is attached, the
        // current source dropped, and the file reloaded: through setupPlayer for list playback, or
        // from the start for an intent-opened file.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setDisplay(holder);
            this.surfaceHolder = holder;
            this.mediaPlayer.stop();
            this.mediaPlayer.reset();
            titleText.setText(currentFileName);
            if (!openedFromIntent) {
                setupPlayer();
            } else {
                try {
                    this.mediaPlayer.stop();
                    this.mediaPlayer.reset();
                    this.mediaPlayer.setDataSource(currentPath);
                    this.mediaPlayer.prepare();
                } catch (Exception e) {
                    Log.e("TAG", "playfunction:Exception " + e.getMessage());
                    Log.v("CUSTOM_VIDEO_PLAYER", e.getMessage());
                    // A load failure shows the error dialog.
                    showPlayError();
                }
            }
        }
    }

    // Empty, so each new Thread(this) started after a load ends as soon as it starts.
    @Override
    public void run() {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
