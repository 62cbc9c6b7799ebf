/*
 * Checks that OwnerPostCallback does not run the owner's work during run; it posts the work to the
 * owner's handler, so onResult fires only when the main looper runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OwnerPostCallbackTest {

    @Test
    public void theCallbackRunsTheOwnersWorkOnTheOwnersHandlerLater() {
        AtomicInteger runs = new AtomicInteger();
        UiController.Listener owner = new UiController.Listener(new UiController(new Handler(Looper.getMainLooper()))) {
            @Override
            public void onResult() {
                runs.incrementAndGet();
            }
        };
        new OwnerPostCallback(owner).run();
        // Nothing has run yet: run only posted the work.
        assertEquals(0, runs.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());
    }
}
