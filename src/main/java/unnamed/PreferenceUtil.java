/*
 * Static helpers that open the same private preference file on each call and read or write single
 * keys.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store. A missing string reads as "0" (off) and a missing int as 0.
 */
public class PreferenceUtil {

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("video_player_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Use getNullableString below where an unwritten key must be told apart from a stored "0".
        return store(context).getString(key, "0");
    }

    public static String getNullableString(Context context, String key) {
        return store(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read right after sees the new value.
        store(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return store(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        store(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        store(context).edit().putBoolean(key, value).apply();
    }
}
