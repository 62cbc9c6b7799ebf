/*
 * Queries MediaStore's external video table into a new VideoData whose maps are keyed by file
 * path. It then sorts the paths, groups them by folder and passes the result to the callback.
 * setSortType re-runs only that last step on the data already held, and reload repeats the query
 * with the callback kept from the last load. Everything runs synchronously on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Reads the device's videos from MediaStore and hands them on sorted by the sort code: 0 name
 * ascending, 1 name descending, 2 date ascending, 3 date descending, 4 size ascending, 5 size
 * descending.
 */
public class VideoFileLoader implements VideoLoader {
    /**
     * loadVideos reads the cursor by index 0 to 7, so this column order must not change.
     */
    private static final String[] COLUMNS = {
            MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.DATE_ADDED};
    public final Context context;
    public int sortType;
    public VideoData data;
    public Callback callback;

    public VideoFileLoader(Context context, int sortType) {
        this.context = context;
        this.sortType = sortType;
    }

    @Override
    public void loadVideos(Callback callback) {
        this.callback = callback;
        data = new VideoData();
        try (Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, COLUMNS, null, null, null)) {
            // A null cursor gives no rows, but deliver still hands on an empty VideoData.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                String name = cursor.getString(2);
                data.allVideos.add(path);
                data.videoIds.put(path, cursor.getInt(1));
                data.videoNames.put(path, name);
                int dot = name.lastIndexOf('.');
                // "clip.mp4" gives "clip" and "a.b.mp4" gives "a.b"; ".mp4" or a name with no dot
                // stays whole.
                data.titles.put(path, dot > 0 ? name.substring(0, dot) : name);
                data.durations.put(path, cursor.getInt(3));
                data.sizes.put(path, cursor.getInt(4));
                data.widths.put(path, cursor.getInt(5));
                data.heights.put(path, cursor.getInt(6));
                data.dates.put(path, cursor.getLong(7));
            }
        }
        deliver();
    }

    /** Loads again with the last callback, after a video was deleted or renamed. */
    public void reload() {
        loadVideos(callback);
    }

    @Override
    public void setSortType(int sortType) {
        this.sortType = sortType;
        // Before the first load there is nothing to sort, so the code is only kept for that load.
        if (data != null) {
            deliver();
        }
    }

    private void deliver() {
        Comparator<String> order;
        // Codes 0 and 1 compare names ignoring case, 4 and 5 compare sizes, and any other code
        // compares dates; an odd code reverses the order, so 3 puts the newest first.
        if (sortType == 0 || sortType == 1) {
            order = (a, b) -> data.videoNames.get(a).compareToIgnoreCase(data.videoNames.get(b));
        } else if (sortType == 4 || sortType == 5) {
            order = Comparator.comparing(data.sizes::get);
        } else {
            order = Comparator.comparing(data.dates::get);
        }
        data.allVideos.sort(sortType % 2 == 0 ? order : order.reversed());
        // The folders are rebuilt after the sort, so each folder's list keeps that order; without
        // the clear, a re-sort would add every path twice.
        data.allFolders.clear();
        for (String path : data.allVideos) {
            data.allFolders.computeIfAbsent(new File(path).getParent(), k -> new ArrayList<>()).add(path);
        }
        if (callback != null) {
            callback.onDataLoaded(data);
        }
    }
}
