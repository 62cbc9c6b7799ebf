package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class SubtitleOnClickListener implements View.OnClickListener { // subtitle dialog: On
    public final Appvideoplayer_Activity activity;

    public SubtitleOnClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The radio group's listener has already turned subtitles on.
        Appvideoplayer_Activity.getBuilderDialog(activity).dismiss();
    }
}
