package unnamed;

import android.view.MenuItem;

public class MenuItemListener implements PopupMenuHelper.OnItemClickListener {

    public final String videoId;

    public final VideoListAdapter adapter;
    public MenuItemListener(VideoListAdapter videoListAdapter, String id) {
        this.adapter = videoListAdapter;
        this.videoId = id;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        this.adapter.listener.onMenuItemSelected(videoId, menuItem.getItemId());
        return false;
    }
}
