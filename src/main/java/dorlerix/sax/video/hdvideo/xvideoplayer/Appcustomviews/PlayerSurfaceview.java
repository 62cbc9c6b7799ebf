/*
 * A transparent video SurfaceView that turns pinch gestures into a new fixed surface size and
 * reports taps. Screen size and an 18 dp button size are read once at construction, and the scale
 * and tap detectors are built there too. During a pinch, ScaleListener seeds its running width and
 * height from VideoPlayerActivity and multiplies them by each scale factor. It writes the result
 * both to the surface holder and to the activity's static layout params, and hides the activity's
 * brightness, volume and forward overlays. onScaleBegin and onScale also clear the locked,
 * fullscreen and paused flags and set resizable.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Appcustomviews;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;
import android.view.View;

import unnamed.VideoPlayerActivity;

public class PlayerSurfaceview extends SurfaceView {

    public final int touchSlop = 10;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public AudioManager audioManager;
    public Context context;
    /**
     * Assigned only in the constructor, so these keep the size seen at creation even if the
     * display later rotates.
     */
    public float screenWidth;
    public float screenHeight;
    public float startX;
    public float startY;
    public double volumeLevel;

    public double brightness = 0;
    public boolean gestureEnabled = true;

    public   int scaleMode = 1;
    public   int showDelay = 2000;
    public   int hideDelay = 2000;
    public boolean resizable = true;
    public boolean locked;
    public boolean fullscreen;
    public boolean paused;
    public int buttonSize;


    /**
     * Construct a video surface with a context and attributes.
     * @param context the context.
     * @param attrs the attributes.
     */
    public PlayerSurfaceview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        /* Make the SurfaceView transparent. */
        getHolder().setFormat(PixelFormat.TRANSPARENT);

        audioManager = (AudioManager) context.getSystemService(
                Context.AUDIO_SERVICE);

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Converted once here; at a density of 2.0, 18 dp gives 36 px.
        buttonSize = dpToPx(context, 18);

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());

    }

    /**
     * Scales dp by the display density and rounds by adding 0.5 before truncating. For example, 18
     * dp at density 1.5 gives 27.5 and then 27; for negative input the truncation goes toward zero
     * instead.
     */
    public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics =
                context.getResources().getDisplayMetrics();
        return (int) ((dp * displayMetrics.density) + 0.5f);
    }

    /**
     * Reads the system-wide brightness setting; when the setting is absent it returns 0, which
     * cannot be told apart from a real value of 0.
     */
    public int getCurrentBrightness() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            return 0;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Fix the size of the media player surface.
     */
    public void setSurfaceSize(int width, int height) {
        /* We effectively fix the size of the Surface. */
        getHolder().setFixedSize(width, height);
    }


    /**
     * width and height carry the running size across one pinch: onScaleBegin seeds them and each
     * onScale updates them.
     */
    private class ScaleListener
            implements ScaleGestureDetector.OnScaleGestureListener {

        public int height;
        public int width;

        /**
         * Compound assignment on an int truncates each step, e.g. 1080 times 0.95 gives 1026.
         * Because each scale factor is relative to the previous event, these truncations add up
         * over a long pinch.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Unlock if currently locked
            locked = false;
            fullscreen = false;
            paused = false;
            resizable = true;

            VideoPlayerActivity.brightnessIcon.setVisibility(View.GONE);
            VideoPlayerActivity.brightnessSeek.setVisibility(View.GONE);
            VideoPlayerActivity.volumeIcon.setVisibility(View.GONE);
            VideoPlayerActivity.volumeSeek.setVisibility(View.GONE);
            VideoPlayerActivity.forwardOverlay.setVisibility(View.GONE);

            // Calculate new width and height
            width *= detector.getScaleFactor();
            height *= detector.getScaleFactor();

            // Floor on width only: once a pinch takes the width below 100 px, both dimensions snap
            // back to the activity's current surface size, so the surface cannot shrink to
            // nothing; height is not checked on its own.
            if (width < 100) {
                width = VideoPlayerActivity.getSurfaceWidth();
                height = VideoPlayerActivity.getSurfaceHeight();
            }

            Log.d("onScale", "scale="+detector.getScaleFactor()+", w="+width+", h="+height);

            // Set the surface view size
            setSurfaceSize(width, height);

            // Mirrors the new size into the activity's shared layout params so the activity sees
            // the size chosen by the pinch.
            VideoPlayerActivity.surfaceLayoutParams.height = height;
            VideoPlayerActivity.surfaceLayoutParams.width = width;

            invalidate();
            return true;
        }

        /**
         * Seeds from the size the activity currently reports, so each pinch scales from what is on
         * screen rather than from where an earlier pinch ended; returning true tells the detector
         * to go on reporting this gesture.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Unlock if currently locked
            locked = false;
            fullscreen = false;
            paused = false;
            resizable = true;

            VideoPlayerActivity.brightnessIcon.setVisibility(View.GONE);
            VideoPlayerActivity.brightnessSeek.setVisibility(View.GONE);
            VideoPlayerActivity.volumeIcon.setVisibility(View.GONE);
            VideoPlayerActivity.volumeSeek.setVisibility(View.GONE);
            VideoPlayerActivity.forwardOverlay.setVisibility(View.GONE);


            // Initially set width and height to current
            width = VideoPlayerActivity.getSurfaceWidth();
            height = VideoPlayerActivity.getSurfaceHeight();

            Log.d("onScaleBegin", "scale="+detector.getScaleFactor()+", w="+width+", h="+height);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Only logs; the size set by the last onScale stays in place.
            Log.d("onScaleEnd", "scale="+detector.getScaleFactor()+", w="+width+", h="+height);
        }
    }

    private class GestureListener
            extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent event) {

            Log.d("Double Tap", "Tapped at: ("+event.getX()+","+event.getY()+")");

           return true;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            // Returning true for the down event lets a caller that passes this result back from
            // its touch handling keep receiving the rest of the gesture, which double-tap
            // detection needs.
            return true;
        }
    }
}
