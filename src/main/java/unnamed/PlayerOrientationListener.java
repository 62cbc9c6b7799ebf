/*
 * Reports each known device angle to the player as a quadrant code together with the raw angle;
 * unknown angles are dropped.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/**
 * Auto-rotate: turns the device angle into 1 (upright), 2 (upside down), 3 and 4 (the landscape
 * sides) for the player's setOrientationForVideo.
 */
public class PlayerOrientationListener extends OrientationEventListener {
    public final Appvideoplayer_Activity activity;

    public PlayerOrientationListener(Context context, Appvideoplayer_Activity activity, int rate) {
        super(context, rate);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        // Quadrants are 90 degrees wide, centred on 0, 90, 180 and 270. For example, 20 or 330
        // gives 1, 100 gives 3, 200 gives 2, and 300 gives 4.
        int code = degrees >= 315 || degrees < 45 ? 1 : degrees < 135 ? 3 : degrees < 225 ? 2 : 4;
        Appvideoplayer_Activity.callSetOrientationForVideo(activity, code, degrees);
    }
}
