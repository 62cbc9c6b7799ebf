/*
 * Exercises two ad pieces. The first is the init runnable, which clears the loader's shared
 * initializing flag when run. The second is AdComponentView, which forwards its view calls to an
 * attached API; the test's API stores the parent it is given and answers onMeasure through it.
 * Attaching a second API throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.internal.api.AdComponentView;
import com.facebook.ads.internal.api.AdComponentViewApi;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudienceNetworkPiecesTest {

    @Test
    public void initialisingClearsItsFlagAndAnAttachedApiGetsTheViewsCalls() {
        Context context = RuntimeEnvironment.getApplication();
        // The flag is set beforehand so clearing it can be observed.
        DynamicLoaderFactory.sInitializing.set(true);
        new AdsInitRunnable(context, false, null, null).run();
        assertFalse(DynamicLoaderFactory.sInitializing.get());

        // An anonymous subclass is used because the test only needs a concrete instance.
        AdComponentView view = new AdComponentView(context) { };
        AdComponentViewApi api = new AdComponentViewApi() {
            AdComponentViewParentApi parent;
            // The parent passed at attach time is kept, because onMeasure needs it to report a
            // size.
            public void onAttachedToView(AdComponentView v, AdComponentViewParentApi p) { parent = p; }
            public void onAttachedToWindow() { }
            public void onDetachedFromWindow() { }
            // Reporting 7 by 9 through the parent is the only way the view's measured size changes
            // here.
            public void onMeasure(int w, int h) { parent.setMeasuredDimension(7, 9); }
            public void onVisibilityChanged(View v, int visibility) { }
            public void onWindowFocusChanged(boolean focus) { }
            public void setLayoutParams(ViewGroup.LayoutParams params) { }
        };
        view.attachAdComponentViewApi(() -> api);
        // measure reaches the attached API's onMeasure, so a measured width of 7 proves the call
        // was forwarded.
        view.measure(0, 0);
        assertEquals(7, view.getMeasuredWidth());
        try {
            // A second attach, even of the same API, throws IllegalStateException with the message
            // checked below.
            view.attachAdComponentViewApi(() -> api);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("AdComponentViewApi can't be attached more then once.", e.getMessage());
        }
    }
}
