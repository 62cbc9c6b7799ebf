/*
 * A process-wide, least-recently-used store of video thumbnail bitmaps, keyed by file path.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/** The video thumbnails made so far, by path, within an eighth of the app's memory. */
public class ThumbnailCache {
    private static final ThumbnailCache INSTANCE = new ThumbnailCache();
    /**
     * The budget is in bytes: with 256 MB of maximum heap the cap is 32 MB.
     */
    private final LruCache<String, Bitmap> cache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    // Sizes are counted in bytes to match the budget; e.g. a 512×384 ARGB_8888
                    // bitmap counts 786,432.
                    return value.getByteCount();
                }
            };

    public static ThumbnailCache getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap(String path) {
        return cache.get(path);
    }

    public void putBitmap(String path, Bitmap bitmap) {
        // A second put for the same path replaces the first. Once the budget is passed, the least
        // recently used bitmaps are dropped.
        cache.put(path, bitmap);
    }
}
