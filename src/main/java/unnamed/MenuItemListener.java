package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

public class MenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final String videoId;

    public final VideoListAdapter adapter;
    public MenuItemListener(VideoListAdapter videoListAdapter, String id) {
        this.adapter = videoListAdapter;
        this.videoId = id;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        this.adapter.listener.onItemAction(videoId, menuItem.getItemId());
        return false;
    }
}
