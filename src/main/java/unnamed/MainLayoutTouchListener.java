package unnamed;

import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/**
 * Hands the player area's touches to the activity's gesture handler. A brightness swipe (vertical,
 * left half) needs the write-settings permission: without it the swipe asks for it instead.
 */
public class MainLayoutTouchListener implements View.OnTouchListener {
    public final Appvideoplayer_Activity activity;

    public MainLayoutTouchListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE && activity.touchBrightness
                && event.getX() < activity.screenWidth / 2.0f
                && Math.abs(event.getY() - Appvideoplayer_Activity.getLastTouchY(activity)) > Math.abs(event.getX() - Appvideoplayer_Activity.getLastTouchX(activity))
                && !Settings.System.canWrite(activity)) {
            // The rest of this swipe changes nothing; ACTION_UP re-arms the gestures.
            activity.touchBrightness = false;
            activity.touchVolume = false;
            Appvideoplayer_Activity.callShowWriteSettingsDialog(activity);
            return true;
        }
        return activity.onTouchEvent(event);
    }
}
