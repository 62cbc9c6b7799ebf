/*
 * Turns subtitles on or off as the dialog's radio choice changes. It saves the choice and shows or
 * hides the subtitle view.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class SubtitleRadioChangeListener implements RadioGroup.OnCheckedChangeListener { // subtitle dialog: On / Off
    public final Appvideoplayer_Activity activity;

    public SubtitleRadioChangeListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the On button's id counts as on; any other checked id means off.
        boolean on = checkedId == Appvideoplayer_Activity.getSubOn(activity).getId();
        PreferenceUtil.putInt(activity, "subtitle", on ? 1 : 0);
        // GONE hides the view and also frees its layout space.
        Appvideoplayer_Activity.getSubtitleView(activity).setVisibility(on ? View.VISIBLE : View.GONE);
    }
}
