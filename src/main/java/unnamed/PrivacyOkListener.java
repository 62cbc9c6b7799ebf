/*
 * Click handler that dismisses the dialog it was built with and does nothing else.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public class PrivacyOkListener implements View.OnClickListener {
    public final AppMainPresenter presenter;
    public final Dialog dialog;

    public PrivacyOkListener(AppMainPresenter presenter, Dialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
