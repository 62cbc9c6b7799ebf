/*
 * Popup-menu click handler bound to a single video path. It forwards each clicked item's id,
 * together with that path, to the adapter's listener.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

public class MenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final String videoPath;

    public final VideoListAdapter adapter;
    public MenuItemListener(VideoListAdapter videoListAdapter, String videoPath) {
        this.adapter = videoListAdapter;
        this.videoPath = videoPath;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        this.adapter.listener.onItemAction(videoPath, menuItem.getItemId());
        // Returning false reports the click as not consumed to the popup menu.
        return false;
    }
}
