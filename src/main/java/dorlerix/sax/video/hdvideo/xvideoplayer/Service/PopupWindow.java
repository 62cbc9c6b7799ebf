/*
 * Plays a video in a floating overlay window driven by a started service. onStartCommand reads the
 * list index, resume offset and path list from the intent, and removes any overlay it already
 * shows. It then inflates the popup layout, wires its buttons to listener classes that each hold
 * this service, sizes and adds the window, seeks, starts playback and schedules a hide after 2
 * seconds. applyWindowSize derives the window's size and position from the display metrics, status
 * bar height and scaleFactor, and refreshLayout reapplies it while the window is attached. The
 * static accessors give those listener classes access to the service's state, and attached keeps
 * adding, updating and removing the window in step.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import java.util.ArrayList;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

import unnamed.DisplayChangeListener;
import unnamed.HideRunnable;
import unnamed.MainClickListener;
import unnamed.MoveTouchListener;
import unnamed.PlayPauseTouchListener;
import unnamed.PreparedListener;
import unnamed.RemoveTouchListener;
import unnamed.ResizeClickListener;
import unnamed.ResizeTouchListener;

@SuppressLint("NewApi")
public class PopupWindow extends Service implements MediaPlayer.OnCompletionListener {
    public static final String TAG = PopupWindow.class.getSimpleName();

    /**
     * Index into videoList of the video to play.
     */
    public int position;
    /**
     * Playback offset in milliseconds, passed to seekTo before start.
     */
    public int oldpos;
    public WindowManager windowManager;
    public VideoView videoView;
    public WindowManager.LayoutParams layoutParams;
    public LayoutInflater inflater;
    public int screenWidth;
    public int screenHeight;
    public FrameLayout rootView;
    public int statusBarHeight;
    /**
     * onCompletion restarts playback through this field rather than its argument, so it must be
     * assigned before a video finishes.
     */
    public MediaPlayer mediaPlayer;
    public DisplayManager displayManager;
    public Display display;
    public DisplayMetrics displayMetrics = new DisplayMetrics();
    public Rect windowBounds = new Rect();
    /**
     * Base window size before scaleFactor is applied; 0 means not yet computed, which
     * applyWindowSize replaces with a default.
     */
    public float windowWidth;
    public float windowHeight;
    public float scaleFactor = 1.0f;
    /**
     * True only between addView and removeView, so the window is not removed or updated while
     * detached.
     */
    public boolean attached = false;
    public int pendingTouches = 0;
    public String videoPath;
    public ImageView removeButton;
    public ImageView resizeButton;
    public ImageView playPauseButton;
    public boolean active = true;
    public ImageView resizeView;
    public ImageView mainActivityButton;
    public boolean moved = false;
    public ArrayList<String> videoList = new ArrayList<>();

    public final DisplayManager.DisplayListener displayListener = new DisplayChangeListener(PopupWindow.this);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");

        // The intent must carry extras. Without them getExtras returns null and this throws, a
        // missing "vidlist" leaves videoList null, and a position outside the list throws on get.
        position = intent.getExtras().getInt("Posit");
        oldpos = intent.getExtras().getInt("oldpos");
        videoList = intent.getStringArrayListExtra("vidlist");
        videoPath = videoList.get(position);

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        displayManager = (DisplayManager) getSystemService(DISPLAY_SERVICE);
        display = windowManager.getDefaultDisplay();

        Resources myResources = getResources();
        // Looks up the platform's status bar height resource by name; an id of 0 means not found,
        // and the height is then 0.
        int statusBarHeightId = myResources.getIdentifier("status_bar_height",
                "dimen", "android");
        if (statusBarHeightId > 0) {
            // Get the height of the status bar
            statusBarHeight = myResources.getDimensionPixelSize(statusBarHeightId);
        } else {
            statusBarHeight = 0;
        }

        // displayMetrics must be current before applyWindowSize reads it below.
        refreshScreenMetrics();

        // A popup already on screen for an earlier video is taken down before the new one.
        detachOverlay();

        // Registered again after detachOverlay, which unregisters it when a window was showing.
        displayManager.registerDisplayListener(displayListener, null);

        // Inflate the view
        inflater = LayoutInflater.from(this);



        rootView = (FrameLayout) inflater.inflate(R.layout.activity_popupwindowvideo, null);
        videoView = (VideoView) rootView.findViewById(R.id.video_view);
        removeButton = (ImageView) rootView.findViewById(R.id.remove_button);
        resizeButton = (ImageView) rootView.findViewById(R.id.resize_button);
        playPauseButton = (ImageView) rootView.findViewById(R.id.playpuase);

        mainActivityButton = (ImageView) rootView.findViewById(R.id.mainact);

        mainActivityButton.setOnClickListener(new MainClickListener(PopupWindow.this));


        resizeView = (ImageView) rootView.findViewById(R.id.resize);
        resizeView.setImageResource(R.drawable.img_small);

        resizeView.setOnClickListener(new ResizeClickListener(PopupWindow.this));

        // The overlay window type needs the draw-over-other-apps permission and exists only from
        // API level 26 on.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        // Not focusable, so key input and focus stay with the app underneath; not touch modal, so
        // touches outside the window pass through to it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        // Set as translucent
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.alpha = 1.0f;

        // With top-left gravity, x and y are offsets from the screen's top-left corner.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;

        // Perform layout of windows
        applyWindowSize();

        // applyWindowSize above has already sized and placed layoutParams, so the window appears
        // at its computed bounds.
        windowManager.addView(rootView, layoutParams);

        attached = true;

        // Setup on touch listener
        rootView.setOnTouchListener(rootTouchListener);
        removeButton.setOnTouchListener(removeTouchListener);
        resizeButton.setOnTouchListener(resizeTouchListener);

        videoView.setVideoPath(videoPath);


        videoView.setOnPreparedListener(new PreparedListener(PopupWindow.this));

        videoView.requestFocus();
        // Resumes from oldpos, in milliseconds, before starting.
        videoView.seekTo(oldpos);
        videoView.start();

        // The Handler binds to the thread running onStartCommand, the main thread for a service,
        // so HideRunnable runs there after 2000 ms.
        new Handler().postDelayed(new HideRunnable(PopupWindow.this), 2000);

        playPauseButton.setOnTouchListener(playPauseTouchListener);
        // The system will not recreate the service after killing it, so onStartCommand does not
        // get a null intent from a restart.
        return START_NOT_STICKY;
    }

    /**
     * Field initialisers, so each listener is created along with the service and holds it.
     */
    public final View.OnTouchListener rootTouchListener = new MoveTouchListener(PopupWindow.this);

    public final View.OnTouchListener resizeTouchListener = new ResizeTouchListener(PopupWindow.this);

    public final View.OnTouchListener playPauseTouchListener = new PlayPauseTouchListener(PopupWindow.this);


    public final View.OnTouchListener removeTouchListener = new RemoveTouchListener(PopupWindow.this);

    /**
     * Always returns true.
     */
    public final boolean refreshScreenMetrics() {
        display.getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        return true;
    }

    /**
     * These static accessors let the listener classes reach the service's state and methods.
     */
    public static int getPosition(PopupWindow obj) {
        return obj.position;
    }


    public static ArrayList getVideoList(PopupWindow obj) {
        return obj.videoList;
    }


    public static boolean refreshMetrics(PopupWindow obj) {
        return obj.refreshScreenMetrics();
    }

    public static void updateWindowSize(PopupWindow obj) {
        obj.applyWindowSize();
    }

    public static void updateLayout(PopupWindow obj) {
        obj.refreshLayout();
    }

    public static void detachOverlayOf(PopupWindow obj) {
        obj.detachOverlay();
    }


    public static ImageView getResizeView(PopupWindow obj) {
        return obj.resizeView;
    }

    public static ImageView getPlayPauseButton(PopupWindow obj) {
        return obj.playPauseButton;
    }

    public static ImageView getMainActivityButton(PopupWindow obj) {
        return obj.mainActivityButton;
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setActive(PopupWindow obj, boolean state) {
        obj.active = state;
        return obj.active;
    }


    public static boolean isActive(PopupWindow obj) {
        return obj.active;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // detachOverlay checks attached, so this does nothing if the window was already removed.
        detachOverlay();
    }

    public static float clampWindowFloat(PopupWindow obj, final float min, final float max, final float val) {
        return obj.clampFloat(min, max, val);
    }

    public static int clampWindowInt(PopupWindow obj, final int min, final int max, final int val) {
        return obj.clampInt(min, max, val);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Checks min first, e.g. clampFloat(0, 540, 700) gives 540 and clampFloat(0, 540, -5) gives 0;
     * if min exceeds max, any val below min returns min.
     */
    public final float clampFloat(final float min, final float max, final float val) {
        if (val < min) {
            return min;
        }

        if (val > max) {
            return max;
        }

        return val;
    }

    public final int clampInt(final int min, final int max, final int val) {
        if (val < min) {
            return min;
        }

        if (val > max) {
            return max;
        }

        return val;
    }


    @Override
    public IBinder onBind(Intent arg0) {
        // Throwing null raises a NullPointerException, so any attempt to bind to this service
        // fails.
        throw null;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Loops the video by seeking back to the start when it ends.
        this.mediaPlayer.seekTo(0);
        this.mediaPlayer.start();
    }

    public final void refreshLayout(){
        // updateViewLayout needs the view to be attached, so nothing happens otherwise.
        if(!attached){
            return;
        }

        applyWindowSize();

        windowManager.updateViewLayout(rootView, layoutParams);
    }

    /**
     * Worked example with a 1080x2340 screen, a 63 px status bar and scaleFactor 1: width defaults
     * to 540 and height to 405, and the bounds become (0, 63, 1080, 2340). That gives x =
     * clampInt(0, 540, 540) = 540 and y = clampInt(63, 1935, 1935) = 1935. The clamped value is
     * the far right and bottom position itself, so the window lands in the bottom-right corner
     * unless the scaled window is larger than the screen.
     */
    public final void applyWindowSize() {
        // Ensure the size is correct.
        if (windowWidth == 0f) {
            windowWidth = displayMetrics.widthPixels / 2f;
        } else {
            // Later calls only shrink the width, to at most half the screen width; the height
            // below is likewise capped at three quarters of the width. Both caps apply before
            // scaleFactor, so a scaleFactor above 1 can exceed them.
            windowWidth = Math.min(windowWidth, (displayMetrics.widthPixels / 2f));
        }

        if (windowHeight == 0f) {
            windowHeight = windowWidth * 3 / 4;
        } else {
            windowHeight = Math.min(windowHeight, (windowWidth * 3 / 4));
        }
        // Establish the new bounds
        windowBounds = new Rect(0, statusBarHeight, screenWidth, screenHeight);

        layoutParams.x = clampInt(
                windowBounds.left - 0,
                windowBounds.right - Math.round(Math.round(windowWidth * scaleFactor)),
                Math.round(screenWidth - (windowWidth) * scaleFactor));

        layoutParams.y = clampInt(
                windowBounds.top,
                windowBounds.bottom - Math.round(windowHeight * scaleFactor),
                Math.round(screenHeight - (windowHeight) * scaleFactor));

        layoutParams.width = Math.round(windowWidth * scaleFactor);
        layoutParams.height = Math.round(windowHeight * scaleFactor);



    }



    @SuppressLint("NewApi")
    public final void detachOverlay() {
        if (!attached) {
            return;
        }
        attached = false;

        displayManager.unregisterDisplayListener(displayListener);

        // Detach the main view
        windowManager.removeView(rootView);
    }
}
