/*
 * Dialog button handler on home. It ignores which button was pressed and asks home to request the
 * overlay permission.
 */
package unnamed;

import android.content.DialogInterface;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;

public class OverlayPermissionClickListener implements DialogInterface.OnClickListener {
    public final Apphome_Activity activity;

    public OverlayPermissionClickListener(Apphome_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestOverlayPermission();
    }
}
