/*
 * Restarts the wallpaper page's loading when retry is tapped. A loading dialog goes onto the
 * fragment, then fresh instances of the fragment's inner category and image tasks run.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** The wallpaper page's retry button: loads the categories and wallpapers again. */
public class RetryClickListener implements View.OnClickListener {
    private final WallpaperCategoryFragment fragment;

    public RetryClickListener(WallpaperCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The dialog is shown before either task starts. It is kept in the fragment's field, so it
        // stays reachable after this click returns.
        fragment.progressDialog = ProgressDialog.show(view.getContext(), null, view.getContext().getString(R.string.wall_loading));
        fragment.new CategoryLoadTask().execute();
        fragment.new ImageLoadTask().execute();
    }
}
