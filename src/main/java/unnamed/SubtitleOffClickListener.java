package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class SubtitleOffClickListener implements View.OnClickListener { // subtitle dialog: Off
    public final Appvideoplayer_Activity activity;

    public SubtitleOffClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The radio group's listener has already turned subtitles off.
        Appvideoplayer_Activity.getBuilderDialog(activity).dismiss();
    }
}
