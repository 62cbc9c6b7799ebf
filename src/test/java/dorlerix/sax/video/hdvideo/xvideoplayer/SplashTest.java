/*
 * Starts the splash screen from the package's launch intent and checks that it starts nothing
 * before three seconds and then finishes after starting its next screen. With a local AppServer
 * running, the first run opens home and the four feeds fill the static item lists of CategoryItem,
 * ImageItem, SubCategoryModel and VideoModel. Once pinlock is "1", a second run opens the lock
 * screen instead, marked as coming from the splash.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import appserver.AppServer;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appstart_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Applock.Applockscreen_Activity;
import unnamed.CategoryItem;
import unnamed.ImageItem;
import unnamed.PreferenceUtil;
import unnamed.SubCategoryModel;
import unnamed.VideoModel;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static Intent splashEnd() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Appstart_Activity splash = (Appstart_Activity) Robolectric.buildActivity(Appstart_Activity.class, launch).setup().get();
        // At 2900 ms the three-second wait has not yet elapsed; the further 200 ms takes it past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still return it.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void theSplashLoadsTheFeedsAndAfterThreeSecondsOpensHomeOrTheLockScreen() throws Exception {
        AppServer server = new AppServer().start();
        try {
            assertEquals(Apphome_Activity.class.getName(), splashEnd().getComponent().getClassName());
            // The four feeds load one after the other in the background.
            for (int wait = 0; wait < 100 && VideoModel.items.size() < 3; wait++) {
                Thread.sleep(50);
            }
        } finally {
            // The server is stopped in finally, so a failed check above does not leave it running.
            server.stop();
        }
        // These counts and the "City" name come from the data the AppServer serves.
        assertEquals(2, CategoryItem.items.size());
        assertEquals(5, ImageItem.items.size());
        assertEquals(2, SubCategoryModel.items.size());
        assertEquals(3, VideoModel.items.size());
        assertEquals("City", CategoryItem.items.get(1).getCategory());

        PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "pinlock", "1");
        Intent lock = splashEnd();
        assertEquals(Applockscreen_Activity.class.getName(), lock.getComponent().getClassName());
        // The lock screen gets type 4 and the splesh flag, which tell it that it was opened by the
        // splash.
        assertEquals(4, lock.getIntExtra("type", -1));
        assertTrue(lock.getBooleanExtra("splesh", false));
    }
}
