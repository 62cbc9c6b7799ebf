/*
 * The exit dialog's cancel button: it closes the dialog and leaves the home activity open.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;

public class ExitCancelClickListener implements View.OnClickListener {
    public final Apphome_Activity activity;
    public final Dialog dialog;

    public ExitCancelClickListener(Apphome_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
