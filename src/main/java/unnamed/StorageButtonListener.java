/*
 * Opens the file browser at the external storage root when the breadcrumb's root button is tapped.
 */
package unnamed;

import android.view.View;

import java.io.File;

/** The breadcrumb's "SdCard" button: the external storage root. */
public class StorageButtonListener implements View.OnClickListener {

    private final FileBrowserFragment fragment;

    public StorageButtonListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // storageRoot is a path string, so it is wrapped in a File first.
        fragment.openPathFromStart(new File(fragment.storageRoot));
    }
}
