/*
 * As a dialog button handler, opens the system screen where this app is allowed to write system
 * settings, naming the app by a package: URI; the dialog and the pressed button are ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** Opens the system page where the user lets the app change system settings (brightness). */
public class WriteSettingsClickListener implements DialogInterface.OnClickListener {
    public final Appvideoplayer_Activity activity;

    public WriteSettingsClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
    }
}
