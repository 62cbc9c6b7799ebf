/*
 * Closes the screenshot gallery activity when its back button is tapped.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appscreenshot_Activity;

/** The gallery's back button leaves the screen. */
public class ScreenshotBackClickListener implements View.OnClickListener {

    private final Appscreenshot_Activity activity;

    public ScreenshotBackClickListener(Appscreenshot_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // finish() ends only this activity, so the screen beneath it in the back stack shows
        // again.
        activity.finish();
    }
}
