/*
 * Robolectric tests of the file browser activity, driven through its FileBrowserFragment. Each
 * test writes empty files under external storage, opens the activity with an intent whose data is
 * the start folder, and waits for the listing, which arrives from another thread through the main
 * looper. Row, crumb and button clicks then drive the browser. The tests check the rows shown, the
 * picked file returned as the result, the popup menu for a typed file path, and the folder stored
 * under the folderpath preference on back.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import unnamed.FileBrowserFragment;
import unnamed.FileEntry;
import unnamed.Preferences;

@RunWith(RobolectricTestRunner.class)
public class Appdirectory_ActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static FileBrowserFragment open(Intent intent) {
        // setup() runs the activity up to resumed, so the fragment exists before the wait starts.
        return awaitListing((FileBrowserFragment) Robolectric.buildActivity(Appdirectory_Activity.class, intent).setup().get().fragment);
    }

    /** The listing runs on its own thread and reports through the main looper. */
    private static FileBrowserFragment awaitListing(FileBrowserFragment browser) {
        // Polls for at most 10 s; if no adapter appears, the browser is still returned and the
        // next use of its adapter fails.
        long deadline = System.currentTimeMillis() + 10000;
        while (browser.getListAdapter() == null && System.currentTimeMillis() < deadline) {
            // idle runs what the listing thread posted to the main looper, and the 5 ms park gives
            // that thread time between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(5_000_000);
        }
        return browser;
    }

    /** The names shown, separators left out. */
    private static List<String> names(FileBrowserFragment browser) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = browser.getListAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.isEnabled(i)) {
                names.add(((FileEntry) adapter.getItem(i)).getName());
            }
        }
        return names;
    }

    private static void click(FileBrowserFragment browser, String name) {
        ListView list = browser.getListView();
        int position = 0;
        // The name must be listed, because the scan has no end check.
        while (!((FileEntry) list.getAdapter().getItem(position)).getName().equals(name)) {
            position++;
        }
        // performItemClick needs the row's view, so one is built from the adapter. The wait then
        // covers a click that starts a new listing, though it only waits while the adapter is
        // null.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        awaitListing(browser);
    }

    private static void write(File file) throws IOException {
        // Creates any missing parent folders, so nested paths such as Movies/film.srt work, and
        // leaves an empty file.
        file.getParentFile().mkdirs();
        new FileOutputStream(file).close();
    }

    @Test
    public void pickFileListsStepsIntoAFolderAndReturnsThePickedFile() throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Subs");
        write(new File(dir, "a.srt"));
        write(new File(dir, "Movies/film.srt"));
        // This action puts the browser in pick mode, where a chosen file becomes the activity's
        // result.
        FileBrowserFragment browser = open(new Intent(context, Appdirectory_Activity.class)
                .setAction("com.video.converter.action.PICK_FILE").setData(Uri.fromFile(dir)));
        assertEquals(Arrays.asList("a.srt", "Movies"), names(browser));

        click(browser, "Movies");
        assertEquals(Arrays.asList("film.srt"), names(browser));
        click(browser, "film.srt");
        browser.getView().findViewById(R.id.button_pick).performClick();

        Activity activity = browser.getActivity();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result holds the URI of the nested file, not of the folder first opened.
        assertEquals(Uri.fromFile(new File(dir, "Movies/film.srt")), shadowOf(activity).getResultIntent().getData());
    }

    @Test
    public void aTypedPathOfAFileShowsItsMenu() throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Subs");
        write(new File(dir, "a.srt"));
        FileBrowserFragment browser = open(new Intent(context, Appdirectory_Activity.class).setData(Uri.fromFile(dir)));
        // the crumb of the folder shown opens the path input
        browser.getView().findViewById(R.id.directory_buttons).findViewWithTag(dir.getAbsolutePath()).performClick();
        ((EditText) browser.getView().findViewById(R.id.directory_text)).setText(new File(dir, "a.srt").getAbsolutePath());
        // The typed path names a file rather than a folder, and the browser answers with a popup
        // menu.
        browser.getView().findViewById(R.id.button_directory_pick).performClick();
        assertTrue(ShadowPopupMenu.getLatestPopupMenu() != null);
    }

    @Test
    public void browsingFromSettingsStoresTheShownFolderOnBackAndListsAgainOnASecondOpening() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "Subtitles/x.srt"));
        Intent intent = new Intent(context, Appdirectory_Activity.class);
        FileBrowserFragment browser = open(intent);
        click(browser, "Subtitles");
        // Back finishes the activity and stores the folder shown, Subtitles, under folderpath.
        browser.getActivity().findViewById(R.id.ivBack).performClick();
        assertEquals(new File(root, "Subtitles").getAbsolutePath(), Preferences.getNullableString(context, "folderpath"));
        assertTrue(browser.getActivity().isFinishing());
        // A second opening at the folder shown last lists it again.
        assertEquals(Arrays.asList("x.srt"), names(open(intent.setData(Uri.fromFile(new File(root, "Subtitles"))))));
    }
}
