// Stand-in for the crash-reporting SDK's PreferenceStore: shared preferences, an editor, and a save.
package unnamed;

import android.content.SharedPreferences;

public interface PreferenceStore {
    SharedPreferences get();

    SharedPreferences.Editor edit();

    boolean save(SharedPreferences.Editor editor);
}
