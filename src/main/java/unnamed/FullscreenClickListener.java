/*
 * Flips the player activity's isLandscape flag on each click, then requests the matching fixed
 * orientation and sets the button icon to the opposite one, so the icon names what the next click
 * would give.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** Turns the player between landscape and portrait; the icon shows the other one. */
public class FullscreenClickListener implements View.OnClickListener {
    public final Appvideoplayer_Activity activity;

    public FullscreenClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped first, and both lines below read its new value.
        activity.isLandscape = !activity.isLandscape;
        activity.setRequestedOrientation(activity.isLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.fullscreen_button.setImageResource(activity.isLandscape ? R.drawable.ic_portrait : R.drawable.ic_landscape);
    }
}
