/*
 * Stores a list as one preference string joined with an invisible separator character, and splits
 * it back on read. Entries must therefore not contain that character.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/** Keeps lists of strings (the recent play list) in the app's preference store. */
public class PlaylistStore {
    private static final String SEPARATOR = "\u2063";
    private final Context context;

    public PlaylistStore(Context context) {
        this.context = context;
    }

    public void saveList(String key, ArrayList<String> list) {
        PreferenceUtil.putString(context, key, TextUtils.join(SEPARATOR, list));
    }

    public ArrayList<String> getStringList(String key) {
        String joined = PreferenceUtil.getNullableString(context, key);
        // A missing or empty value reads as a new empty list; the -1 limit keeps trailing empty
        // entries.
        return joined == null || joined.isEmpty()
                ? new ArrayList<>() : new ArrayList<>(Arrays.asList(joined.split(SEPARATOR, -1)));
    }
}
