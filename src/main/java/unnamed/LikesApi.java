/*
 * Keeps the liked ids as one string list under the "liked_items" key of a PlaylistStore, reading
 * the whole list and saving it back on each change.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** The ids of the items the user liked, kept on the device. */
public class LikesApi {
    private static final String KEY = "liked_items";
    private final PlaylistStore store;

    public LikesApi(Context context) {
        store = new PlaylistStore(context);
    }

    public ArrayList<String> getLikedList() {
        return store.getStringList(KEY);
    }

    public synchronized void addLike(String id) {
        ArrayList<String> liked = getLikedList();
        // An id already present writes nothing, so addLike never stores an id twice.
        if (!liked.contains(id)) {
            liked.add(id);
            store.saveList(KEY, liked);
        }
    }

    public synchronized void removeLike(String id) {
        ArrayList<String> liked = getLikedList();
        if (liked.remove(id)) {
            store.saveList(KEY, liked);
        }
    }
}
