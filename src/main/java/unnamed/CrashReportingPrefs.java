package unnamed;

import android.annotation.SuppressLint;

/** Stores and reads the "always send reports" preference. */
@SuppressLint("CommitPrefEdits")
public class CrashReportingPrefs {

  public final PreferenceStore prefs;
  public final CrashlyticsCore legacyStore;

  public CrashReportingPrefs(PreferenceStore prefs, CrashlyticsCore legacyStore) {
    this.prefs = prefs;
    this.legacyStore = legacyStore;
  }

  public static CrashReportingPrefs create(PreferenceStore prefs, CrashlyticsCore legacyStore) {
    return new CrashReportingPrefs(prefs, legacyStore);
  }

  /**
   * Sets the "always send reports" shared preference based on the given permission state of always
   * send reports.
   */
  public void setAlwaysSendReports(boolean allowed) {
    // Writes through prefs.save, the same path the migration uses.
    prefs.save(prefs.edit().putBoolean("always_send_reports_opt_in", allowed));
  }

  /**
   * Returns the stored "always send reports" preference, first migrating it once from the legacy
   * store. If no value has been stored, returns false.
   */
  public boolean isOptedIn() {
    // Migrate from legacy store if not already happened.
    if (!prefs.get().contains("preferences_migration_complete")) {
      // Legacy values are read through a PreferenceStoreImpl that wraps legacyStore.
      PreferenceStore legacyPreferences = new PreferenceStoreImpl(legacyStore);

      // Only migrate if we haven't already saved a value in the current prefs
      boolean shouldMigrate = !prefs.get().contains("always_send_reports_opt_in")
              && legacyPreferences.get().contains("always_send_reports_opt_in");

      // A value already in the current prefs wins over the legacy one. A legacy false is copied as
      // well.
      if (shouldMigrate) {
        boolean optedIn = legacyPreferences.get().getBoolean("always_send_reports_opt_in", false);
        prefs.save(prefs.edit().putBoolean("always_send_reports_opt_in", optedIn));
      }

      // No matter what the value of migrate was, make sure we set migration complete
      prefs.save(prefs.edit().putBoolean("preferences_migration_complete", true));
    }

    // A missing key means false, both before and after migration.
    return prefs.get().getBoolean("always_send_reports_opt_in", false);
  }
}
