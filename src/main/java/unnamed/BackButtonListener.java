/*
 * Passes a click on to the folder browser fragment's stepBackDirectory and keeps no state of its
 * own.
 */
package unnamed;

import android.view.View;

/** The breadcrumb's back button: one folder up. */
public class BackButtonListener implements View.OnClickListener {

    private final FileBrowserFragment fragment;

    public BackButtonListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.stepBackDirectory();
    }
}
