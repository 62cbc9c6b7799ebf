/*
 * Dismisses the screenshot screen's dialog, reached through the activity's static accessor, when
 * the back button is tapped.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appscreenshot_Activity;

/** The preview's back button closes the preview. */
public class DialogBackClickListener implements View.OnClickListener {

    private final Appscreenshot_Activity activity;

    public DialogBackClickListener(Appscreenshot_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Appscreenshot_Activity.getDialog(activity).dismiss();
    }
}
