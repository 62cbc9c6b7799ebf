/*
 * Checks that the bitmap pool's attribute strategy matches bitmaps by width, height and config,
 * and removes a bitmap when it is handed back. It also checks the strategy's log text and its
 * byte-size formula.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlidePiecesTest {

    @Test
    public void theBitmapPoolHandsBackOnlyABitmapOfTheSameSizeAndConfig() {
        AttributeStrategy strategy = new AttributeStrategy();
        Bitmap small = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap large = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        strategy.put(small);
        strategy.put(large);

        // The size matches but the config differs, so nothing is returned.
        assertNull(strategy.get(20, 30, Bitmap.Config.RGB_565));
        assertSame(large, strategy.get(20, 30, Bitmap.Config.ARGB_8888));
        // The earlier get took the bitmap out, so asking again finds nothing.
        assertNull(strategy.get(20, 30, Bitmap.Config.ARGB_8888));
        // Only the small bitmap is left for removeLast to return.
        assertSame(small, strategy.removeLast());
        assertEquals("[20x30], ARGB_8888", strategy.logBitmap(large));
        // 20 × 30 pixels × 4 bytes per ARGB_8888 pixel = 2400.
        assertEquals(2400, strategy.getSize(large));
    }
}
