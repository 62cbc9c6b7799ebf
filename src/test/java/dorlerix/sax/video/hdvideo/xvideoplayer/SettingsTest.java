/*
 * Drives the settings screen by clicks and reads the stored values back through Preferences. The
 * first test covers the resume row, the rotation check box, the PIN row with no PIN set, and the
 * folder row that opens a directory browser. The second test sets a PIN, has the splash screen ask
 * for it, changes it, and then removes it. next builds the lock screen from the intent an activity
 * started last, and enter taps digits on that lock screen's pad, so each step must start a lock
 * screen before next is called.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appdirectory_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appsetting_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appstart_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Applock.Applockscreen_Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Preferences;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void rowsChangeTheirPrefsAndShowThem() {
        Appsetting_Activity settings = Robolectric.setupActivity(Appsetting_Activity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper first lets posted work fill in the native ad's title.
        assertEquals("Sponsored", ((TextView) settings.findViewById(R.id.nativead_title)).getText().toString());
        // The player asks to resume while SHOW_RESUME1 is "0"; the row turns that off and on.
        assertFalse(settings.lastPlayedCheckBox.isChecked());
        // Clicking the row, not only the check box itself, toggles the resume setting and stores
        // "1".
        settings.findViewById(R.id.last_play).performClick();
        assertTrue(settings.lastPlayedCheckBox.isChecked());
        assertEquals("1", Preferences.getString(app, "SHOW_RESUME1"));
        settings.lastPlayedCheckBox.performClick();
        assertFalse(settings.lastPlayedCheckBox.isChecked());
        assertEquals("0", Preferences.getString(app, "SHOW_RESUME1"));
        // The player turns with the sensor while AUTO_ROTATED1 is "0".
        assertTrue(settings.folderCheckBox.isChecked());
        settings.folderCheckBox.performClick();
        assertFalse(settings.folderCheckBox.isChecked());
        assertEquals("1", Preferences.getString(app, "AUTO_ROTATED1"));
        settings.findViewById(R.id.passlay).performClick();
        // With no PIN set, the PIN row starts nothing.
        assertNull(shadowOf(settings).getNextStartedActivity());
        settings.findViewById(R.id.directory_layout).performClick();
        // The folder row starts the browser; the test builds it from that started intent.
        Appdirectory_Activity browser = Robolectric.buildActivity(Appdirectory_Activity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        browser.findViewById(R.id.ivBack).performClick();
        // Leaving the browser by its back button stores the external storage root as folderpath.
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), Preferences.getNullableString(app, "folderpath"));
    }

    @Test
    public void pinIsSetAskedAtStartChangedAndRemoved() {
        Appsetting_Activity settings = Robolectric.setupActivity(Appsetting_Activity.class);
        settings.pinSwitch.performClick();
        // Turning the switch on opens the lock screen to set a PIN.
        Applockscreen_Activity lock = next(settings);
        // The first entry only asks for confirmation, so the screen stays open; a matching second
        // entry finishes it and stores pinlock as "1".
        enter(lock, "1234");
        assertFalse(lock.isFinishing());
        enter(lock, "1234");
        assertTrue(lock.isFinishing());
        assertEquals("1", Preferences.getString(app, "pinlock"));

        Appstart_Activity splash = Robolectric.setupActivity(Appstart_Activity.class);
        // Four seconds carries the splash past its three-second wait, after which it opens the
        // lock screen because a PIN is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        lock = next(splash);
        // A wrong PIN starts an animation on the pad, clears the dots back to four empty circles
        // and keeps the screen open.
        enter(lock, "1111");
        assertNotNull(lock.lockView.getAnimation());
        assertEquals("\u25CB\u25CB\u25CB\u25CB", lock.indicatorDots.getText().toString());
        assertFalse(lock.isFinishing());
        enter(lock, "1234");
        assertEquals(Apphome_Activity.class.getName(),
                shadowOf(lock).getNextStartedActivity().getComponent().getClassName());

        // With a PIN set, the row opens a change flow: the current PIN, then the new one twice.
        settings.findViewById(R.id.passlay).performClick();
        lock = next(settings);
        enter(lock, "1234");
        enter(lock, "5678");
        enter(lock, "5678");
        assertTrue(lock.isFinishing());

        // Turning the switch off asks for the current PIN; 1234 was replaced by 5678 above, so
        // only 5678 finishes the screen and stores pinlock as "0".
        settings.pinSwitch.performClick();
        lock = next(settings);
        enter(lock, "1234");
        assertFalse(lock.isFinishing());
        enter(lock, "5678");
        assertTrue(lock.isFinishing());
        assertEquals("0", Preferences.getString(app, "pinlock"));
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call returns the next
     * activity the source started.
     */
    private static Applockscreen_Activity next(android.app.Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Applockscreen_Activity.class, intent).setup().get();
    }

    /**
     * For each digit, every child of the pad whose label equals it is clicked. Each child must be
     * a Button or the cast throws, and a digit with no matching button is skipped without a tap.
     */
    private static void enter(Applockscreen_Activity lock, String pin) {
        ViewGroup pad = (ViewGroup) lock.lockView;
        for (char digit : pin.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                if (((Button) pad.getChildAt(i)).getText().toString().equals(String.valueOf(digit))) {
                    pad.getChildAt(i).performClick();
                }
            }
        }
    }
}
