package unnamed;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appsetting_Activity;

/** The "play from the start" box: the same toggle as its row. */
public class LastCheckClickListener extends LastPlayClickListener {
    public LastCheckClickListener(Appsetting_Activity activity) {
        super(activity);
    }
}
