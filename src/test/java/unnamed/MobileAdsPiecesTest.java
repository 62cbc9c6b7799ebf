/*
 * Checks that EventTracker summarises events as name.elapsed pairs measured from their record's
 * start, empties the summary once it has been read, and builds its parameters from the
 * constructor's action and format.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileAdsPiecesTest {

    @Test
    public void theTimingSummaryListsEachEventsTimeSinceItsStartOnce() {
        EventTracker tracker = new EventTracker(false, "load", "banner");
        // The record starts at 1000, so events at 1250 and 1300 give 250 and 300.
        Tick start = tracker.createRecord(1000);
        tracker.addEvents(start, 1250, "load");
        tracker.addEvents(start, 1300, "render");

        assertEquals("load.250,render.300", tracker.getSummary());
        // Reading the summary clears it, so a second read is empty.
        assertEquals("", tracker.getSummary());
        assertEquals("{action=load, ad_format=banner}", tracker.getParams().toString());
    }
}
