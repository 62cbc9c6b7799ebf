/*
 * Robolectric tests that drive the wallpaper and GIF pages of Activity_Wallpapers against a local
 * AppServer, which is started before each test and stopped after it. Catalogue lists are static,
 * so setUp empties them before every test. loadFeeds fills those lists without any UI by running
 * the category fragments' load tasks on the test thread. open builds the activity and returns a
 * page fragment, grid and item reach the nested image grid and its rows, and waitFor advances the
 * main looper in 50 ms steps while background loads finish. served reads what the server holds, so
 * likes and views can be checked on both sides.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.StatusApp.activity.Activity_Wallpapers;
import dorlerix.sax.video.hdvideo.xvideoplayer.StatusApp.activity.Activity_Wallpaperview;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {
    /**
     * Reassigned by tests that stop and restart the server, so tearDown always stops whichever
     * instance is current.
     */
    private AppServer server;
    /**
     * Set by open; each call builds a new activity and replaces both this and activity.
     */
    private ActivityController<Activity_Wallpapers> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // These lists are static and outlive a single test in the same JVM; without emptying them,
        // counts such as the 5 images would include items from earlier tests.
        ImageItem.setItems(new ArrayList<>());
        CategoryItem.setItems(new ArrayList<>());
        VideoModel.setVideoList(new ArrayList<>());
        SubCategoryModel.setCategoryList(new ArrayList<>());
        // A new server per test, so rows added by server.add in one test do not appear in another.
        server = new AppServer().start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void withTheServerDownRetryLoadsOnceItIsUp() throws Exception {
        // Stopped before the page opens, so the first refresh must fail and show the no_video
        // view.
        server.stop();
        WallpaperCategoryFragment page = open(WallpaperCategoryFragment.class);
        page.getView().findViewById(R.id.btrefresh).performClick();
        // The closed progress dialog marks the end of the failed load.
        waitFor(() -> !page.progressDialog.isShowing());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.no_video).getVisibility());
        // Assigned back to server so that tearDown stops this new instance.
        server = new AppServer().start();
        page.getView().findViewById(R.id.btrefresh).performClick();
        // grid returns null until the load adds the image grid to allframe, so this waits for both
        // the dialog and the grid.
        waitFor(() -> !page.progressDialog.isShowing() && grid(page, R.id.allframe) != null);
        // 2 categories and 5 images are the feed sizes this test expects from a fresh server.
        assertEquals(2, CategoryItem.items.size());
        assertEquals(5, ImageItem.items.size());
        assertEquals(View.GONE, page.getView().findViewById(R.id.no_video).getVisibility());
        assertEquals(2, ((RecyclerView) page.getView().findViewById(R.id.cate_recycle)).getAdapter().getItemCount());
    }

    @Test
    public void theGifPagesRetryFillsTheGifListsFromTheFeeds() throws Exception {
        GifCategoryFragment page = open(GifCategoryFragment.class);
        ((ViewPager) activity.findViewById(R.id.wallpapers_pager)).setCurrentItem(1);
        // The GIF page only starts its load when refresh is clicked, as the lists are empty here.
        page.getView().findViewById(R.id.btrefresh).performClick();
        waitFor(() -> !page.progressDialog.isShowing() && grid(page, R.id.allframe) != null);
        // Index 1 of the GIF category list is expected to be the category with id "12".
        assertEquals("12", SubCategoryModel.categoryList.get(1).getCategoryId());
        assertEquals(3, VideoModel.items.size());
        assertEquals("Cat", VideoModel.items.get(2).getTitle());
        assertEquals(3, grid(page, R.id.allframe).shown.size());
    }

    @Test
    public void theGifPageComesBackWholeAfterSwitchingTabsAndLeaving() throws Exception {
        // Lists are filled before the activity exists, so the pages open with data already in
        // place.
        loadFeeds();
        GifCategoryFragment page = open(GifCategoryFragment.class);
        ViewPager tabs = activity.findViewById(R.id.wallpapers_pager);
        // Tab 1, then 0, then 1 again, with 50 ms of looper time after each switch so the pager
        // settles.
        for (int tab : new int[] {1, 0, 1}) {
            tabs.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Takes the activity through leaving and returning without destroying it.
        controller.pause().stop().restart().start().resume();
        // Forces a new layout pass so any page the pager rebuilt is attached before the counts are
        // read.
        page.viewPager.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // After the tab switches and the restart, exactly 2 inner pages and 1 grid in allframe are
        // expected, so nothing was added twice.
        assertEquals(2, page.viewPager.getAdapter().getCount());
        assertEquals(1, ((ViewGroup) page.getView().findViewById(R.id.allframe)).getChildCount());
    }

    @Test
    public void theScreenShowsCategoriesAndAllWallpapersAndACategoryShowsItsOwn() throws Exception {
        loadFeeds();
        WallpaperCategoryFragment page = open(WallpaperCategoryFragment.class);
        RecyclerView strip = page.getView().findViewById(R.id.cate_recycle);
        // One strip entry per category, 2 in all.
        assertEquals(2, strip.getChildCount());
        assertEquals("3 Likes", text(item(grid(page, R.id.allframe), 0), R.id.tvlikes));
        assertEquals(5, grid(page, R.id.allframe).shown.size());
        // Choosing the second category hides the all-wallpapers frame and moves the inner pager to
        // page 1.
        strip.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(View.GONE, page.allFrame.getVisibility());
        assertEquals(1, page.viewPager.getCurrentItem());
        // Looks up the page by the tag FragmentPagerAdapter gives its pages: pager id plus
        // position, here 1.
        ImageGridFragment city = (ImageGridFragment) page.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpagers + ":1");
        assertEquals("12 Views", text(item(city, 0), R.id.tvviews));
        assertEquals(2, city.shown.size());
        assertEquals("Skyline", city.shown.get(0).getTitle());
    }

    @Test
    public void aLikeRaisesTheCountOnTheServerAndARefusedOneIsTakenBack() throws Exception {
        loadFeeds();
        // Id "99" is expected to be refused by the server, so that like should be taken back both
        // from the stored list and from the checkbox.
        ImageItem.items.get(1).setId("99");
        ImageGridFragment all = grid(open(WallpaperCategoryFragment.class), R.id.allframe);
        // Reads the liked ids kept through this activity's context, the same store the rows use.
        LikesApi likes = new LikesApi(activity);
        item(all, 1).findViewById(R.id.likeIcon).performClick();
        waitFor(() -> !likes.getLikedList().contains("99"));
        // Rebinds the rows so the checkbox shows the liked list after the refusal.
        all.reloadData();
        waitFor(() -> !((CheckBox) item(all, 1).findViewById(R.id.likeIcon)).isChecked());
        item(all, 0).findViewById(R.id.likeIcon).performClick();
        // The row shows the new count at once, 3 becoming 4, before the server has answered.
        assertEquals("4 Likes", text(item(all, 0), R.id.tvlikes));
        // served is polled until the server's own count for id 1 reads "4".
        waitFor(() -> "4".equals(served("1", "likes")));
        // Only id 1 is left liked; the refused "99" is gone.
        assertEquals("[1]", likes.getLikedList().toString());
    }

    @Test
    public void viewingAWallpaperLeavesTheOtherLikesAsTheyWere() throws Exception {
        // AsyncTasks run at once on the calling thread, so each click's work has finished when
        // performClick returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Four extra wallpapers, ids 6 to 9 with 0 likes, make the list long enough to scroll, so
        // the rows come back on reused holders.
        for (int id = 6; id < 10; id++) {
            server.add("wallpapers", new JSONObject("{category_id:2,image:x,thumbnail:x,title:Road,likes:0,view:0,category_name:City}").put("id", id));
        }
        loadFeeds();
        ImageGridFragment all = grid(open(WallpaperCategoryFragment.class), R.id.allframe);
        RecyclerView list = all.getView().findViewById(R.id.grid_list);
        // scrolled down and back, the rows hold recycled holders
        list.scrollBy(0, 1000);
        list.scrollBy(0, -1000);
        // Likes row 0, then opens row 1, which counts a view but must not alter any like.
        item(all, 0).findViewById(R.id.likeIcon).performClick();
        item(all, 1).findViewById(R.id.imgthumb).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        StringBuilder likes = new StringBuilder();
        // For each of the first four rows, its likes text followed by "+" if checked, then the
        // server's like counts for ids 1 to 9.
        for (int i = 0; i < 4; i++) {
            boolean liked = ((CheckBox) item(all, i).findViewById(R.id.likeIcon)).isChecked();
            likes.append(text(item(all, i), R.id.tvlikes)).append(liked ? "+ " : " ");
        }
        for (int id = 1; id < 10; id++) {
            likes.append(served(String.valueOf(id), "likes")).append(' ');
        }
        // Only row 0 is checked and rises from 3 to 4; rows 1 to 3 keep 0, 7 and 5, and on the
        // server only id 1 changed, the rest reading 0 7 5 1 0 0 0 0.
        assertEquals("4 Likes+ 0 Likes 7 Likes 5 Likes 4 0 7 5 1 0 0 0 0 ", likes.toString());
        assertEquals("[1]", new LikesApi(activity).getLikedList().toString());
    }

    @Test
    public void aPullLoadsTheFeedsAgainFromTheServer() throws Exception {
        loadFeeds();
        // Added after loadFeeds, so only a pull can bring these rows into the grids.
        server.add("wallpapers", new JSONObject("{id:6,category_id:2,image:x,thumbnail:x,title:Bridge,likes:9,view:2,category_name:City}"));
        server.add("gifs", new JSONObject("{id:104,category_id:12,image:x,thumbnail:x,title:Dog,likes:1,view:3,category_name:Animals}"));
        ImageGridFragment all = grid(open(WallpaperCategoryFragment.class), R.id.allframe);
        pull(all);
        // A second pull must not repeat the new row: the grid stays at 6.
        pull(all);
        assertEquals(6, all.shown.size());
        assertEquals("Bridge 9", all.shown.get(5).getTitle() + " " + all.shown.get(5).getLikes());
        // open builds a new activity, so activity and controller now refer to it.
        ImageGridFragment gifs = grid(open(GifCategoryFragment.class), R.id.allframe);
        pull(gifs);
        assertEquals("Dog", gifs.shown.get(3).getTitle());
        assertEquals(4, gifs.shown.size());
        // With the server down, a pull must fail and leave the 4 GIFs in place.
        server.stop();
        pull(gifs);
        assertEquals(4, gifs.shown.size());
    }

    @Test
    public void openingAnImagePostsAViewAndShowsItFullScreen() throws Exception {
        loadFeeds();
        ImageGridFragment all = grid(open(WallpaperCategoryFragment.class), R.id.allframe);
        item(all, 0).findViewById(R.id.imgthumb).performClick();
        // Clicking the thumbnail starts Activity_Wallpaperview with the full image's address in
        // the "url" extra.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Wallpaperview.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/files/nature.png", intent.getStringExtra("url"));
        // The view is posted to the server; its count for id 1 must reach "11", and the row is
        // then expected to show the same number.
        waitFor(() -> "11".equals(served("1", "view")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("11 Views", text(item(all, 0), R.id.tvviews));
        // Builds the viewer from the captured intent, as the system would have started it.
        Activity_Wallpaperview view = Robolectric.buildActivity(Activity_Wallpaperview.class, intent).setup().get();
        ImageView image = view.findViewById(R.id.wallpaper_full);
        waitFor(() -> image.getDrawable() != null);
        // The full image is expected to span the window's width.
        assertEquals(view.getWindow().getDecorView().getWidth(), image.getWidth());
    }

    @Test
    public void aDownloadWritesTheFile() throws Exception {
        // Robolectric reports the card as mounted, so the download is written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loadFeeds();
        ImageGridFragment all = grid(open(WallpaperCategoryFragment.class), R.id.allframe);
        item(all, 3).findViewById(R.id.btndownload).performClick();
        // Downloads are expected under AllWallpapers, named after the title: row 3 is "Skyline".
        File file = new File(Environment.getExternalStorageDirectory(), "AllWallpapers/Skyline.jpg");
        // The row's download progress view hides once writing ends.
        waitFor(() -> item(all, 3).findViewById(R.id.downprogress).getVisibility() == View.GONE);
        // The written bytes must match the image file the server serves.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/appserver/files/city.png")), Files.readAllBytes(file.toPath()));

        // without a card the user is told so
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        item(all, 2).findViewById(R.id.btndownload).performClick();
        waitFor(() -> "Oops!! There is no SD Card.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The four feeds through the category fragments' own load tasks. */
    private static void loadFeeds() {
        // doInBackground is called directly on the test thread, so all four feeds are loaded when
        // this returns; these fragment instances are never attached and serve only to create the
        // inner tasks.
        WallpaperCategoryFragment wallpapers = new WallpaperCategoryFragment();
        wallpapers.new CategoryLoadTask().doInBackground();
        wallpapers.new ImageLoadTask().doInBackground();
        GifCategoryFragment gifs = new GifCategoryFragment();
        gifs.new LoadCategoriesTask().doInBackground();
        gifs.new LoadGifsTask().doInBackground();
    }

    /**
     * setup takes the activity to resumed; 50 ms of looper time lets its fragments attach. The
     * first fragment of the given type in the activity's own fragment manager is returned, and an
     * AssertionError is thrown if none is found.
     */
    private <T extends Fragment> T open(Class<T> type) {
        controller = Robolectric.buildActivity(Activity_Wallpapers.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * findFragmentById gives null when the container holds no fragment, which tests use to wait
     * until a grid has been added.
     */
    private static ImageGridFragment grid(Fragment page, int container) {
        return (ImageGridFragment) page.getChildFragmentManager().findFragmentById(container);
    }

    /** A finger drags the grid down from its top and lets go; the spinner then stops. */
    private static void pull(ImageGridFragment grid) throws InterruptedException {
        // Down at y 10, move and up at y 400, all at x 50: a 390-pixel drag, well past the touch
        // slop and the pull distance.
        View layout = grid.getView().findViewById(R.id.grid_refresh);
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 50, touch[1], 0));
        }
        // Child 1 is the spinner PullRefreshLayout adds after its inflated list; GONE means the
        // refresh has finished.
        waitFor(() -> ((ViewGroup) layout).getChildAt(1).getVisibility() == View.GONE);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so asking
     * for an off-screen row throws NullPointerException here.
     */
    private static View item(ImageGridFragment grid, int position) {
        RecyclerView list = grid.getView().findViewById(R.id.grid_list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /**
     * Fetches MAIN_VIDEOS from the server, looks in its "data" array for the row whose "id" equals
     * id, and returns that row's key as a string. A missing row or any failure, such as the server
     * being down, gives null, so waitFor keeps trying.
     */
    private static String served(String id, String key) {
        try {
            JSONArray data = new JSONObject(new ApiClient().fetch(ApiEndpoint.MAIN_VIDEOS)).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                if (data.getJSONObject(i).getString("id").equals(id)) {
                    return data.getJSONObject(i).getString(key);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Up to 500 rounds, each running 50 ms of looper time, then checking, then sleeping 10 ms of
     * real time; at worst about 5 s real and 25 s of looper time pass before the test fails. A
     * condition already true returns after the first round.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }
}
