package unnamed;

import android.view.View;

/** A video row's menu button: opens the row menu for that video. */
public class RowMenuClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final String path;

    public RowMenuClickListener(VideoListAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        adapter.showPopupMenu(v, path);
    }
}
