/*
 * Robolectric tests exercise the home screen against the fake MediaStore from DeviceVideos, which
 * setUp fills with three videos and full permissions. Helpers start the home activity and idle it,
 * switch pager tabs, walk view trees for visible texts, list row titles, find the newest popup
 * window's list, and confirm the latest dialog. The tests cover the folder and video tabs, search
 * and persisted sort, the row menu's delete, rename and share actions, opening the player with its
 * ad counter, the recent panel, the drawer and bottom navigation, the exit dialog, and the flow
 * when permissions are denied. Assertions depend on the order in which install inserts its rows
 * and on each consumed started-activity intent.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appscreenshot_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appsetting_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.StatusApp.activity.Activity_Wallpapers;
import unnamed.PlaylistStore;
import unnamed.PreferenceUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The paths in install order: [0] Big Buck Bunny, [1] sintel, [2] holiday.
     */
    private String[] videos;

    @Before
    public void setUp() throws Exception {
        videos = DeviceVideos.install(true);
    }

    private static void idle() {
        // 500 ms of clock time lets posted loading and layout work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static Apphome_Activity startHome(Intent intent) {
        Apphome_Activity home = Robolectric.buildActivity(Apphome_Activity.class, intent).setup().get();
        idle();
        return home;
    }

    private static Apphome_Activity startHome() {
        return startHome(new Intent(RuntimeEnvironment.getApplication(), Apphome_Activity.class));
    }

    /** The list of a tab (0 folders, 1 all videos), shown. */
    private static ListView tab(Apphome_Activity home, int tab) {
        // The page is selected, then the looper idles so the fragment can build its list; fragment
        // index and tab index are assumed equal.
        home.viewPager.setCurrentItem(tab);
        idle();
        return home.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.home_list);
    }

    /**
     * Depth-first collection of view texts, empty ones included. The visibility check applies only
     * to the view itself, so children of a hidden group are still walked.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        // Only rows currently laid out are read, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.VideoTitleNew)).getText().toString());
        }
        return titles;
    }

    private static Menu optionsMenu(Apphome_Activity home) {
        return ((Toolbar) home.findViewById(R.id.tool_bar)).getMenu();
    }

    private static String nextStarted(Apphome_Activity home) {
        Intent next = shadowOf(home).getNextStartedActivity();
        // Explicit intents report their class name and implicit ones their action. Each call
        // consumes one started intent, and the result is null once none remain.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void theTabsShowTheFoldersAndEveryVideoWithItsDetails() {
        Apphome_Activity home = startHome();
        // The folders appear by name with their counts: Camera holds holiday, Movies holds the
        // other two.
        assertEquals(Arrays.asList("Camera (1)", "Movies (2)"), texts(tab(home, 0)));
        ListView all = tab(home, 1);
        // The default order is newest first by date_added: 3000, 2000, 1000.
        assertEquals(Arrays.asList("sintel", "holiday", "Big Buck Bunny"), titles(all));
        // 3723000 ms is 1 h 2 min 3 s, shown as "1:2:3", and 5767168 bytes / 1048576 is shown as
        // 5.5 MB.
        assertEquals(Arrays.asList("Big Buck Bunny", "1:2:3", "1280X720", "5.5 MB"), texts(all.getChildAt(2)));
        // A further idle lets the thumbnail load.
        idle();
        assertNotNull(((BitmapDrawable) ((ImageView) all.getChildAt(0).findViewById(R.id.VideoThumbnailNew)).getDrawable()).getBitmap());

        ListView folders = tab(home, 0);
        // Position 1 is Movies. The same list then shows that folder's videos, newest first.
        folders.performItemClick(folders.getChildAt(1), 1, 0);
        idle();
        assertEquals(Arrays.asList("sintel", "Big Buck Bunny"), titles(folders));
        home.findViewById(R.id.home_folder_up).performClick();
        assertEquals(2, folders.getCount());
    }

    @Test
    public void searchFiltersAndSortIsRemembered() {
        Apphome_Activity home = startHome();
        SearchView search = (SearchView) optionsMenu(home).findItem(R.id.action_search).getActionView();
        // An upper-case query still matches "Big Buck Bunny".
        search.setQuery("BUNNY", false);
        assertEquals(Arrays.asList("Big Buck Bunny"), titles(tab(home, 1)));
        // The search filters the folders tab too, so Movies now counts only 1.
        assertEquals(Arrays.asList("Movies (1)"), texts(tab(home, 0)));
        search.setQuery("", false);
        assertEquals(3, tab(home, 1).getCount());

        optionsMenu(home).performIdentifierAction(R.id.sort_size_dsc, 0);
        // Reopening the search must not reset the chosen sort.
        optionsMenu(home).performIdentifierAction(R.id.action_search, 0); // keeps the sort
        // Size descending: 5767168, 1572864, 819200 bytes.
        assertEquals(Arrays.asList("Big Buck Bunny", "sintel", "holiday"), titles(tab(home, 1)));
        // A new activity instance must restore the sort and check its menu item, so the choice is
        // persisted.
        home = startHome();
        assertTrue(optionsMenu(home).findItem(R.id.sort_size_dsc).isChecked());
        assertEquals(Arrays.asList("Big Buck Bunny", "sintel", "holiday"), titles(tab(home, 1)));
        optionsMenu(home).performIdentifierAction(R.id.sort_name_asc, 0);
        assertEquals(Arrays.asList("Big Buck Bunny", "holiday", "sintel"), titles(tab(home, 1)));
    }

    /** Taps a row's menu button, then the named item of the popup. */
    private static void rowMenu(Apphome_Activity home, ListView list, int row, String item) {
        // The row's popup menu opens as its own window. The newest window is searched for a
        // ListView, and each entry whose texts contain item is clicked.
        list.getChildAt(row).findViewById(R.id.popmenu).performClick();
        idle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(home.getWindowManager())).getViews();
        ListView popup = find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < popup.getChildCount(); i++) {
            if (texts(popup.getChildAt(i)).contains(item)) {
                popup.performItemClick(popup.getChildAt(i), i, i);
            }
        }
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        // Children are searched depth-first, and the first match in child order wins. The loop
        // stops at once if the view itself matches.
        for (int i = 0; !type.isInstance(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(view) ? (T) view : null;
    }

    private static void confirm(String text) {
        // The latest dialog must be an appcompat AlertDialog. When text is given, it fills the
        // dialog's first EditText before the positive button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (text != null) {
            find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void rowMenuDeletesRenamesAndShares() {
        Apphome_Activity home = startHome();
        // Row 1 of the all-videos tab is holiday, which is videos[2].
        rowMenu(home, tab(home, 1), 1, "Delete");
        confirm(null);
        assertFalse(new File(videos[2]).exists());
        assertEquals(Arrays.asList("sintel", "Big Buck Bunny"), titles(tab(home, 1)));

        // After the delete, row 0 is sintel. The rename keeps the .mkv extension and the folder.
        rowMenu(home, tab(home, 1), 0, "Rename");
        confirm("Sintel trailer");
        assertFalse(new File(videos[1]).exists());
        assertTrue(new File(new File(videos[1]).getParent(), "Sintel trailer.mkv").exists());
        assertEquals(Arrays.asList("Sintel trailer", "Big Buck Bunny"), titles(tab(home, 1)));

        // Row 1 is now Big Buck Bunny. The share intent comes wrapped in a chooser as
        // EXTRA_INTENT, and its stream is the row with _id 1.
        rowMenu(home, tab(home, 1), 1, "Share");
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        assertEquals("content://media/external/video/media/1", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void aTapOpensThePlayerWithTheAdCycleAndTheRecentPanelReopens() {
        Apphome_Activity home = startHome();
        ListView all = tab(home, 1);
        // Each tap bumps the "adone2" counter, which wraps modulo 8: it reads 1 through 7, then 0
        // on the eighth tap.
        for (int tap = 1; tap <= 8; tap++) {
            all.performItemClick(all.getChildAt(1), 1, 1);
            Intent player = shadowOf(home).getNextStartedActivity();
            assertEquals(Appvideoplayer_Activity.class.getName(), player.getComponent().getClassName());
            // Row 1 is holiday, "Posit" is the row index, and "vidlist" holds the whole list in
            // displayed order.
            assertEquals(videos[2], player.getStringExtra("paths"));
            assertEquals(1, player.getIntExtra("Posit", -1));
            assertEquals(Arrays.asList(videos[1], videos[2], videos[0]), player.getStringArrayListExtra("vidlist"));
            assertEquals(tap % 8, PreferenceUtil.getInt(home, "adone2"));
        }

        // The saved list, position and duration feed the recent panel that a fresh home reads.
        new PlaylistStore(home).saveList("myvidlist", new ArrayList<>(Arrays.asList(videos)));
        PreferenceUtil.putInt(home, "video_position", 1);
        PreferenceUtil.putInt(home, "video_duration", 26000);
        home = startHome();
        View recent = home.findViewById(R.id.recentvideo);
        // Position 1 of the saved list is sintel. 26000 ms is shown as 00:26 out of its 52000 ms
        // duration, 00:52.
        assertEquals(Arrays.asList("sintel.mkv", "00:26 /", " 00:52"), texts(recent));
        recent.performClick();
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(videos[1], player.getStringExtra("paths"));
        assertEquals(1, player.getIntExtra("Posit", -1));
        assertEquals(Arrays.asList(videos), player.getStringArrayListExtra("vidlist"));
    }

    @Test
    public void drawerBottomNavigationExitAndPrompts() {
        Apphome_Activity home = startHome();
        Menu drawerMenu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // Each action is paired with one nextStarted call, so every assert sees only that action's
        // intent.
        drawerMenu.performIdentifierAction(R.id.nav_settings, 0);
        assertEquals(Appsetting_Activity.class.getName(), nextStarted(home));
        drawerMenu.performIdentifierAction(R.id.nav_gallery, 0);
        assertEquals(Appscreenshot_Activity.class.getName(), nextStarted(home));
        // A second gallery tap must open the screenshots screen again.
        drawerMenu.performIdentifierAction(R.id.nav_gallery, 0);
        assertEquals(Appscreenshot_Activity.class.getName(), nextStarted(home));
        drawerMenu.performIdentifierAction(R.id.nav_rate, 0);
        // Rate and share start implicit intents, so their actions are compared.
        assertEquals(Intent.ACTION_VIEW, nextStarted(home));
        drawerMenu.performIdentifierAction(R.id.nav_share, 0);
        assertEquals(Intent.ACTION_SEND, nextStarted(home));
        drawerMenu.performIdentifierAction(R.id.nav_policy, 0);
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.txtokkabout).performClick();
        assertFalse(privacy.isShowing());

        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_wallpapers);
        assertEquals(Activity_Wallpapers.class.getName(), nextStarted(home));

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer opens without animation. The first back press must only close it, which the
        // loop below drives over 40 frames of 16 ms.
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        for (int frame = 0; frame < 40; frame++) {
            // The drawer slides as it is drawn, which Robolectric doesn't do by itself.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The latest dialog is still the privacy one, so the first back press raised no exit
        // dialog.
        assertEquals(privacy, ShadowDialog.getLatestDialog());
        home.onBackPressed();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        // The exit dialog carries a "Sponsored" area, and its OK button finishes the activity.
        assertTrue(texts(exit.findViewById(R.id.adplace)).contains("Sponsored"));
        exit.findViewById(R.id.btnok).performClick();
        assertTrue(home.isFinishing());

        // With these extras, home starts a VIEW for the store link and the wallpapers screen. A
        // set is compared because the order of the two is not asserted.
        Intent extras = new Intent(home, Apphome_Activity.class).putExtra("openapp", "true").putExtra("playstorelink", "market://details?id=x");
        home = startHome(extras);
        assertEquals(new HashSet<>(Arrays.asList(Intent.ACTION_VIEW, Activity_Wallpapers.class.getName())),
                new HashSet<>(Arrays.asList(nextStarted(home), nextStarted(home))));
    }

    @Test
    public void withoutPermissionsHomeAsksForThemAndLoadsOnceAnswered() {
        // The denial overrides the grant made in setUp.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false);
        Apphome_Activity home = startHome();
        // Robolectric records the runtime permission request as a started activity with this
        // action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(home));
        AlertDialog overlay = (AlertDialog) ShadowDialog.getLatestDialog();
        overlay.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", nextStarted(home));
        // The all-videos list stays empty until the permission answer arrives.
        assertEquals(0, tab(home, 1).getCount());
        // A search typed before the videos load applies once they do.
        ((SearchView) optionsMenu(home).findItem(R.id.action_search).getActionView()).setQuery("bunny", false);
        // Answering request 111 with two zeros (PERMISSION_GRANTED) loads the videos, and the
        // pending "bunny" query leaves only Big Buck Bunny.
        assertEquals(111, shadowOf(home).getLastRequestedPermission().requestCode);
        home.onRequestPermissionsResult(111, shadowOf(home).getLastRequestedPermission().requestedPermissions, new int[]{0, 0});
        assertEquals(1, tab(home, 1).getCount());
    }
}
