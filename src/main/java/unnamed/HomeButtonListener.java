/*
 * Each click asks the browser fragment to open "/" through openPathFromStart, whatever directory
 * is shown at the time.
 */
package unnamed;

import android.view.View;

import java.io.File;

/** The breadcrumb's home button: the file system's root. */
public class HomeButtonListener implements View.OnClickListener {

    private final FileBrowserFragment fragment;

    public HomeButtonListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openPathFromStart(new File("/"));
    }
}
