/*
 * Checks two crash-reporting pieces. CrashReportingPrefs.create copies the report opt-in from the
 * legacy preferences file into the current store, then marks the migration complete so later
 * legacy changes are ignored. StackTraceTrimmer uses its strategy's result when it fits the depth
 * limit; otherwise it keeps only the first frames.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingPiecesTest {

    @Test
    public void theOptInIsTakenFromTheLegacyStoreOnceOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // The legacy store is the preferences file named after the CrashlyticsCore class.
        SharedPreferences legacy = context.getSharedPreferences(CrashlyticsCore.class.getName(), Context.MODE_PRIVATE);
        // commit writes synchronously, so create below reads the value.
        legacy.edit().putBoolean("always_send_reports_opt_in", true).commit();
        // a kit of another class, so a preferences file of its own
        PreferenceStoreImpl current = new PreferenceStoreImpl(new CrashlyticsCore(context) { });
        CrashReportingPrefs prefs = CrashReportingPrefs.create(current, new CrashlyticsCore(context));

        assertTrue(prefs.isOptedIn());
        assertTrue(current.get().getBoolean("preferences_migration_complete", false));
        // Once the migration flag is set, a new legacy value no longer reaches the opt-in.
        legacy.edit().putBoolean("always_send_reports_opt_in", false).commit();
        assertTrue(prefs.isOptedIn());
    }

    @Test
    public void aTraceTooDeepIsCutToTheFirstFramesWhenNoStrategyGetsItShortEnough() {
        // Ten frames, m0 to m9, so each cut can be checked by position.
        StackTraceElement[] trace = new StackTraceElement[10];
        for (int i = 0; i < trace.length; i++) {
            trace[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        }
        // A limit of 3 with a strategy that leaves 5 frames: 5 is still over 3, so the first 3
        // frames are returned.
        StackTraceTrimmer trimmer = new StackTraceTrimmer(3, t -> Arrays.copyOf(t, 5));

        assertArrayEquals(Arrays.copyOf(trace, 3), trimmer.trim(trace));
        // A strategy that leaves 2 frames, within the limit, has its result kept as is.
        assertArrayEquals(Arrays.copyOf(trace, 2), new StackTraceTrimmer(3, t -> Arrays.copyOf(t, 2)).trim(trace));
    }
}
