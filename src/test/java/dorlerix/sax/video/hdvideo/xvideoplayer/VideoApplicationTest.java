/*
 * Checks that Robolectric builds the manifest's application class, whose setup sets the default
 * font path. It also checks that loadBannerAd empties the given container at once and adds a
 * BannerAdView only after the main looper runs its posted work.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BannerAdView;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(RobolectricTestRunner.class)
public class VideoApplicationTest {

    @Test
    public void theManifestsApplicationStartsAndSetsTheDefaultFont() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof VideoApplication);
        assertEquals("fonts/Roboto-Regular.ttf", CalligraphyConfig.get().getFontPath());
    }

    @Test
    public void aBannerLoadsIntoItsContainerAndReplacesWhatWasThere() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // A placeholder child shows that whatever the container held is removed.
        container.addView(new TextView(RuntimeEnvironment.getApplication()));
        VideoApplication.loadBannerAd(RuntimeEnvironment.getApplication(), container, 4);
        // The removal happens during the call, before any posted work runs.
        assertEquals(0, container.getChildCount());
        // The banner is added by posted work, so it appears only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof BannerAdView);
    }
}
