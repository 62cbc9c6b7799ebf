package unnamed;

import android.view.View;

import java.io.File;

/** A breadcrumb button: the folder whose path is its tag. */
public class BreadcrumbListener implements View.OnClickListener {

    private final FileBrowserFragment fragment;

    public BreadcrumbListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openPathFromStart(new File((String) view.getTag()));
    }
}
