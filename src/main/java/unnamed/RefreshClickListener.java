/*
 * Shows a loading dialog stored on the fragment and starts two new background loads, one for
 * categories and one for GIFs. Each click creates fresh task objects.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** The GIF page's retry button: loads the GIF categories and GIFs again. */
public class RefreshClickListener implements View.OnClickListener {
    private final GifCategoryFragment fragment;

    public RefreshClickListener(GifCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.progressDialog = ProgressDialog.show(view.getContext(), null, view.getContext().getString(R.string.wall_loading));
        fragment.new LoadCategoriesTask().execute();
        fragment.new LoadGifsTask().execute();
    }
}
