package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One GIF of the server's feed: the same fields as a wallpaper; items holds the feed. */
public class VideoModel extends ImageItem {
    public static ArrayList<VideoModel> items = new ArrayList<>();

    public static void setVideoList(ArrayList<VideoModel> list) {
        items = new ArrayList<>(list);
    }

    public static void setItems(List<VideoModel> list) {
        setVideoList(new ArrayList<>(list));
    }
}
