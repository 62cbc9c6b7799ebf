// Stand-in for the crash-reporting SDK's PreferenceStoreImpl: the kit's own preferences file.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStoreImpl implements PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStoreImpl(CrashlyticsCore kit) {
        preferences = kit.context.getSharedPreferences(kit.getClass().getName(), Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences get() {
        return preferences;
    }

    @Override
    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    /**
     * Always commits synchronously here; the SDK's version calls apply() and returns true.
     */
    @Override
    public boolean save(SharedPreferences.Editor editor) {
        return editor.commit();
    }
}
