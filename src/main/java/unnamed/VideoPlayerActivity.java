/*
 * Plays one video on a surface with overlay controls. onCreate inflates the layout; initPlayer
 * then finds the views, creates the MediaPlayer with its source and registers for surface
 * callbacks; setupListeners and setupSeekBar then wire the controls and a 200 ms progress task.
 * The later steps use views and the executor made earlier, so this order is needed. surfaceCreated
 * attaches the display and prepares the player synchronously. onPrepared starts playback and a
 * thread that moves both seek bars once a second. Views, the player and the play state sit in
 * static fields that helper classes read, and each new instance overwrites them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.IllegalFormatConversionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import dorlerix.sax.video.hdvideo.xvideoplayer.Appcustomviews.PlayerSurfaceview;
import dorlerix.sax.video.hdvideo.xvideoplayer.R;

public class VideoPlayerActivity extends Activity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback, View.OnClickListener, Runnable {
    /**
     * Play-state values: playState is -1 at first, RELEASE while prepare runs and START after
     * onPrepared; updatePlayButton checks only for START.
     */
    public static final int RELEASE = 0;
    public static final int START = 2;
    /**
     * Set to the instance that last ran initPlayer; the static views below are overwritten the
     * same way.
     */
    public static Activity activeActivity = null;
    public static ImageView brightnessIcon;
    public static RelativeLayout forwardOverlay;
    public static LinearLayout bottomControls;
    public static LinearLayout vnopbar;
    public static int playState = -1;
    public static ImageView playPauseButton;
    public static RelativeLayout.LayoutParams surfaceLayoutParams;
    /**
     * The task toggleControls posts to hide the controls after 2 s; onClick recreates it through
     * createHideTask before each toggle.
     */
    public static Runnable hideControlsTask;
    public static SeekBar brightnessSeek;
    public static SeekBar volumeSeek;
    public static PlayerSurfaceview surfaceView;
    public static ImageView volumeIcon;
    public static Handler handler = new Handler();
    public static MediaPlayer mediaPlayer;
    public static ImageView.ScaleType scaleType = null;
    public SurfaceHolder _surfaceHolder;
    /**
     * Seek step of the backward button in milliseconds; forwardStepMs is the matching step for the
     * forward button.
     */
    public int backwardStepMs = 5000;
    public ImageButton backwordBtn;
    public ImageView back_Btn;
    public RelativeLayout parent;
    public SeekBar progressbar;
    public ImageButton next;
    /**
     * Set after the first successful prepare, so a surface created again later does not prepare
     * the player twice.
     */
    public boolean isPrepared = false;
    /**
     * Records the last orientation requested: false for portrait, true for landscape. It starts
     * false, so the first tap asks for landscape.
     */
    public boolean isFullscreen = false;
    public ImageButton previous;
    public SeekBar progressbar1;
    public Display display;
    public TextView current, current1;
    public TextView title, duration, total_1;
    public ImageView fullscreen;
    public ImageButton forwardBtn;
    public ImageView thumb;
    public Handler _handler = new PlayerHandler(this);
    /**
     * Single-thread scheduler for ProgressUpdateTask, created in initPlayer and shut down in
     * onDestroy.
     */
    public ScheduledExecutorService _timer;
    public int forwardStepMs = 5000;
    /**
     * Playback position in milliseconds, last read by the forward or backward button.
     */
    public int currentPosition;
    public ImageView ratio;
    /**
     * Video size in pixels, set in onPrepared and zero until then; vWidth is the matching width.
     */
    public int vHeight = 0;
    public int vWidth = 0;
    public boolean buffering = false;

    /**
     * Static entry point to refresh for code that holds an instance.
     */
    public static void refreshTime(VideoPlayerActivity videoPlayerActivity) {
        videoPlayerActivity.refresh();
    }

    /**
     * Reads the static surface view, so it works only after initPlayer has set it.
     */
    public static int getSurfaceHeight() {
        return surfaceView.getHeight();
    }

    public static int getSurfaceWidth() {
        return surfaceView.getWidth();
    }

    /**
     * Shows or hides the bottom bar, title bar and play button together, updating the play icon
     * first. When showing, any pending hide is removed before a new one is posted for 2000 ms.
     * Only one hide is ever queued, so the controls stay up a full 2 s after the last tap.
     */
    public static void toggleControls() {
        if (bottomControls.getVisibility() == View.VISIBLE) {
            updatePlayButton();
            bottomControls.setVisibility(View.INVISIBLE);
            vnopbar.setVisibility(View.INVISIBLE);
            playPauseButton.setVisibility(View.INVISIBLE);
        } else {
            updatePlayButton();
            playPauseButton.setVisibility(View.VISIBLE);
            bottomControls.setVisibility(View.VISIBLE);
            vnopbar.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideControlsTask);
            handler.postDelayed(hideControlsTask, 2000);
        }
    }

    /**
     * The pending hide is cancelled before the task object is replaced, because after replacement
     * the old one can no longer be removed by reference.
     */
    public static void createHideTask() {
        handler.removeCallbacks(hideControlsTask);
        hideControlsTask = new HideControlsTask();
    }

    /**
     * Shows the pause icon only while playState is START; both -1 and RELEASE show the play icon.
     */
    public static void updatePlayButton() {
        if (playState == START) {
            playPauseButton.setImageResource(R.drawable.pause);
        } else {
            playPauseButton.setImageResource(R.drawable.play);
        }
    }

    public void prepareLayout() {
    }

    /**
     * Every lookup here reads the inflated layout, so this must run after setContentView.
     * Registering the surface callback here is what later leads to prepare in surfaceCreated.
     */
    public void initPlayer() {
        activeActivity = this;
        surfaceView = (PlayerSurfaceview) findViewById(R.id.SurfaceView);
        _surfaceHolder = surfaceView.getHolder();
        _surfaceHolder.addCallback(this);
        forwardOverlay = (RelativeLayout) findViewById(R.id.forward);
        forwardOverlay.setVisibility(View.GONE);
        surfaceLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        surfaceLayoutParams = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();

        playPauseButton = (ImageView) this.findViewById(R.id.start);

        fullscreen = (ImageView) this
                .findViewById(R.id.fullscreen);

        progressbar = (SeekBar)
                findViewById(R.id.progress);
        progressbar1 = (SeekBar)
                findViewById(R.id.progress1);
        current = (TextView)
                findViewById(R.id.current);
        duration = (TextView)
                findViewById(R.id.total);
        current1 = (TextView)
                findViewById(R.id.current1);
        total_1 = (TextView)
                findViewById(R.id.total1);
        bottomControls = (LinearLayout) findViewById(R.id.bottom_control);
        title = (TextView) findViewById(R.id.title);
        back_Btn = (ImageView) findViewById(R.id.back);
        thumb = (ImageView) findViewById(R.id.thumb);
        parent = (RelativeLayout) findViewById(R.id.parentview);
        vnopbar = (LinearLayout) findViewById(R.id.title_container);
        previous = (ImageButton) findViewById(R.id.btn_pre);

        next = (ImageButton) findViewById(R.id.btnNext);
        forwardBtn = (ImageButton) findViewById(R.id.btn_forward);
        backwordBtn = (ImageButton) findViewById(R.id.btn_backword);
        brightnessIcon = (ImageView) findViewById(R.id.brightness);
        brightnessSeek = (SeekBar) findViewById(R.id.broght_seek);
        volumeIcon = (ImageView) findViewById(R.id.volume);
        volumeSeek = (SeekBar) findViewById(R.id.volume_seek);
        ratio = (ImageView) findViewById(R.id.ratio);
        // A single worker thread, so progress runs never overlap each other.
        _timer = Executors.newScheduledThreadPool(1);
        mediaPlayer = new MediaPlayer();
        // The video is the "paths" extra, else a fixed file. If setDataSource fails, finish() is
        // called but does not return from this method, so the listener setup below still runs.
        try {
            mediaPlayer.setDataSource(getIntent().hasExtra("paths") ? getIntent().getStringExtra("paths") : "/storage/emulated/0/Movies/abcdefd/MyVideo1454472652.mp4");
            Log.d("TAG", "init1233: " +   Environment.getExternalStorageDirectory().getPath().toString() + "/screencast/2016-03-22-10-54-37.mp4");

        } catch (Exception e) {
            Log.v("CUSTOM_VIDEO_PLAYER", e.getMessage());
            this.finish();
        }

        // All listeners are registered before prepare, which in this class runs only from
        // surfaceCreated.
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);

        display = getWindowManager().getDefaultDisplay();
    }

    /**
     * Updates both pairs of time labels, but only while playing. The current time shows minutes
     * and seconds, with minutes wrapping at 60 and hours dropped. For example, 125,400 ms gives
     * 125.4 s mod 60 = 5 and 2.09 min mod 60 = 2, so the text is 02 : 05.
     */
    public final void refresh() {
        try {
            String currentTimeText;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                int totalDurationInMs =
                        mediaPlayer.getDuration();
                int durationInMs = mediaPlayer
                        .getCurrentPosition();
                int durationInSeconds = (int) ((durationInMs / 1000.0f) % 60);
                int durationInMinutes = (int) ((durationInMs / (1000.0f * 60.0f)) % 60);
                currentTimeText = String
                        .format("%02d : %02d ",
                                durationInMinutes,
                                durationInSeconds);
                // The text is used again as a format string; it holds no percent sign, so it
                // passes through unchanged.
                current.setText(String.format(currentTimeText));
                // The total labels use AppConstants.formatTime on the full duration, not the
                // minute-and-second layout above.
                duration.setText(AppConstants.formatTime(mediaPlayer.getDuration()));
                current1.setText(String.format(currentTimeText));
                total_1.setText(AppConstants.formatTime(mediaPlayer.getDuration()));
            }
        } catch (IllegalFormatConversionException illegalFormatConvEx) {
        }
    }

    /**
     * Only the main bar gets a change listener here; in this class progressbar1 is moved by code
     * alone.
     */
    public void setupSeekBar() {
        progressbar
                .setOnSeekBarChangeListener(new ProgressSeekListener(this));
    }

    public void setupListeners() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The volume bar's range matches the number of volume steps on the music stream.
        volumeSeek.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        progressbar1.setProgress(0);
        this.progressbar.setProgress(0);
        // The first run comes after 200 ms, then each later run starts 200 ms after the previous
        // one ends. If a run throws, all later runs are suppressed, as with any fixed-delay
        // schedule.
        _timer.scheduleWithFixedDelay(new ProgressUpdateTask(
                this), 200, 200, TimeUnit.MILLISECONDS);
        // All these views share this activity's onClick, which branches on the view id.
        back_Btn.setOnClickListener(this);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        forwardBtn.setOnClickListener(this);
        backwordBtn.setOnClickListener(this);
        fullscreen.setOnClickListener(this);
        parent.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            Log.e("next", "next");
            onBackPressed();
        } else if (id == R.id.start) {

        } else if (id == R.id.btnNext) {
            Log.e("next", "next");

        } else if (id == R.id.btn_pre) {
            Log.e("next", "next");

        } else if (id == R.id.btn_forward) {
            // Seeks forward by the step, but never past the end. For example, at 58,000 ms of
            // 60,000, 63,000 would overshoot, so it seeks to 60,000.
            if (mediaPlayer != null) {
                currentPosition = mediaPlayer.getCurrentPosition();
                if (currentPosition + forwardStepMs <= mediaPlayer.getDuration()) {
                    mediaPlayer.seekTo(currentPosition + forwardStepMs);
                } else {
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        } else if (id == R.id.btn_backword) {
            // Seeks back by the step, but never below zero. For example, at 3,000 ms, 3,000 -
            // 5,000 is negative, so it seeks to 0.
            if (mediaPlayer != null) {
                currentPosition = mediaPlayer.getCurrentPosition();

                if (currentPosition - backwardStepMs >= 0) {
                    mediaPlayer.seekTo(currentPosition - backwardStepMs);
                } else {
                    mediaPlayer.seekTo(0);
                }
            }
        } else if (id == R.id.fullscreen) {
            // Asks for the orientation opposite the recorded one, then flips the flag to match.
            if (isFullscreen) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            isFullscreen = !isFullscreen;
        } else if (id == R.id.parentview) {
            // The hide task is rebuilt before the toggle, so toggleControls always has a task to
            // post.
            VideoPlayerActivity.createHideTask();
            VideoPlayerActivity.toggleControls();
        }
    }


    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surfacesupport);
        // setStatusBarColor exists from API 21, and the system bar drawing flag has to be set for
        // that color to show.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(),R.color.colorPrimaryDark));
        }

        // This order is required: initPlayer creates the views and executor that setupListeners
        // and setupSeekBar then use.
        prepareLayout();
        initPlayer();
        setupListeners();
        setupSeekBar();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shutting down the executor stops further progress runs. Nulling the player lets the
        // polling loop and refresh, through their null checks, see that it is gone.
        _timer.shutdown();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Only server-died and unknown errors are logged; other codes pass silently.
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            Log.v("CUSTOM_VIDEO_PLAYER", "Media Error, Server Died " + extra);
        } else if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
            Log.v("CUSTOM_VIDEO_PLAYER", "Media Error, Error Unknown " + extra);
        }
        // Returning false leaves the error unhandled, so MediaPlayer then calls onCompletion,
        // which does nothing here.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer arg0) {

    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        vWidth = mp.getVideoWidth();
        vHeight = mp.getVideoHeight();
        playState = START;
        // Both bars work in milliseconds: their maximum is the duration, and the polling thread
        // sets their progress to the position.
        progressbar.setMax(mp.getDuration());
        progressbar1.setMax(mp.getDuration());
        mp.start();
        // Each prepare starts a new thread that runs this activity's run loop.
        new Thread(this).start();
        playPauseButton.setVisibility(View.GONE);
    }

    @Override
    public void onSeekComplete(MediaPlayer arg0) {

    }

    @Override
    public void onVideoSizeChanged(MediaPlayer arg0, int arg1, int arg2) {

    }

    // RUN THREAD

    @Override
    public void run() {

        // Duration is read once. The loop polls every second until the position reaches it,
        // playback stops, mediaPlayer becomes null, or any call throws.
        if (mediaPlayer != null) {
            // total holds the position in milliseconds; the loop continues only while it is below
            // duration.
            int total = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();

            while (mediaPlayer != null && total < duration) {
                try {
                    Thread.sleep(1000);
                    total = mediaPlayer.getCurrentPosition();
                    progressbar.setProgress(total);
                    progressbar1.setProgress(total);
                    // Returning ends the thread; in this class only onPrepared starts another.
                    if (!mediaPlayer.isPlaying()) {
                        return;
                    }
                } catch (InterruptedException ex) {
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder arg0) {
        // The display is attached on every creation, because a new surface replaces the old one.
        mediaPlayer.setDisplay(arg0);
        // A surface made again, as after a return from the background, keeps the prepared player.
        if (isPrepared) {
            return;
        }
        // RELEASE marks the preparing phase; prepare blocks until the source is ready or throws.
        playState = RELEASE;
        try {
            mediaPlayer.prepare();
            isPrepared = true;
        } catch (Exception e) {
            // Any failure to prepare closes the player screen.
            VideoPlayerActivity.this.finish();
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder arg0) {

    }

    /**
     * Hides the three control groups directly, without touching any hide that is already posted.
     */
    public static void hideControls() {
        bottomControls.setVisibility(View.INVISIBLE);
        vnopbar.setVisibility(View.INVISIBLE);
        playPauseButton.setVisibility(View.INVISIBLE);

    }
}
