/*
 * Forwards the pick button's click to the file browser fragment, which applies the result and
 * finishes.
 */
package unnamed;

import android.view.View;

/** Returns the picked file or folder. */
public class PickButtonListener implements View.OnClickListener {

    private final FileBrowserFragment fragment;

    public PickButtonListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.applyResultAndFinish();
    }
}
