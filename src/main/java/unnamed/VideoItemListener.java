package unnamed;

import java.util.ArrayList;

/** What the video lists tell home: a video tapped, or a row-menu item chosen for a video. */
public interface VideoItemListener {
    void onVideoSelected(String path, ArrayList<String> videoList, int position);

    void onItemAction(String path, int actionType);
}
