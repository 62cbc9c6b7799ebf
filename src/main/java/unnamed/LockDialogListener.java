/*
 * Confirming starts the system screen with this app's details, built from a "package:" URI of the
 * activity's own package name; cancelling does nothing and leaves the lock screen as it is.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import dorlerix.sax.video.hdvideo.xvideoplayer.Applock.Applockscreen_Activity;

/** The lock screen's "forgot PIN" dialog: accepting opens the app's system settings. */
public class LockDialogListener implements CustomDialog.ClickListener {
    public final Applockscreen_Activity activity;

    public LockDialogListener(Applockscreen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClick() {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }

    @Override
    public void onCancelClick() {
    }
}
