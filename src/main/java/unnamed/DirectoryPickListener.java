/*
 * Passes a click on to the folder browser's navigateToTypedPath and keeps no state of its own.
 */
package unnamed;

import android.view.View;

/** Opens the typed path. */
public class DirectoryPickListener implements View.OnClickListener {

    private final FileBrowserFragment fragment;

    public DirectoryPickListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateToTypedPath();
    }
}
