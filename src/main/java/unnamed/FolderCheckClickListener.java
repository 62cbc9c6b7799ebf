package unnamed;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appsetting_Activity;

/** The auto-rotate box: the same toggle as its row. */
public class FolderCheckClickListener extends AutoRotateClickListener {
    public FolderCheckClickListener(Appsetting_Activity activity) {
        super(activity);
    }
}
