/*
 * Keeps a pool of Bitmaps that can only be reused on an exact match of width, height and
 * Bitmap.Config. put and get each turn those three attributes into a Key taken from keyPool and
 * filled in place, then hand that key to groupedMap to store or look up a bitmap. removeLast
 * passes straight through to groupedMap. Both logBitmap overloads and Key.toString format through
 * keyForDimensions, so log text and key text read the same.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/**
 * A {@link LruPoolStrategy} implementation that uses the attributes of
 * the provided {@link Bitmap}s such as size
 * ({@link Bitmap#getWidth()}  {@link Bitmap#getHeight()}) and
 * {@link android.graphics.Bitmap.Config} as a key for {@link Bitmap}s.
 */
public class AttributeStrategy implements LruPoolStrategy {

    public final KeyPool keyPool = new KeyPool();
    public final GroupedLinkedMap<Key, Bitmap> groupedMap = new GroupedLinkedMap<>();

    /**
     * The width is printed first and the height second. For example, 100, 200 and ARGB_8888 give
     * "[100x200], ARGB_8888".
     */
    public static String keyForDimensions(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }

    public static String keyFor(Bitmap bitmap) {
        return keyForDimensions(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public void put(Bitmap bitmap) {
        // The key is built from the bitmap's own attributes, so a later get with the same width,
        // height and config builds an equal key.
        Key key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

        groupedMap.put(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // All three attributes must match: a request for 100x200 ARGB_8888 finds neither a 200x100
        // bitmap nor a larger one, because Key.equals compares each field exactly.
        Key key = keyPool.get(width, height, config);
        return groupedMap.get(key);
    }

    @Override
    public Bitmap removeLast() {
        return groupedMap.removeLast();
    }

    @Override
    public String logBitmap(Bitmap bitmap) {
        return keyFor(bitmap);
    }

    @Override
    public String logBitmap(int width, int height, Bitmap.Config config) {
        return keyForDimensions(width, height, config);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        // The size reported here comes from Util.getBitmapByteSize, not from width times height.
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + groupedMap;
    }

    static class KeyPool extends BaseKeyPool<Key> {

        /**
         * The pooled key is overwritten through set, so its previous width, height and config are
         * replaced.
         */
        public Key get(int width, int height, Bitmap.Config config) {
            Key result = get();
            result.set(width, height, config);
            return result;
        }

        @Override
        public Key create() {
            return new Key(this);
        }
    }

    /**
     * set changes the fields that equals and hashCode read, so calling it on a key already stored
     * in groupedMap would change that key's hash.
     */
    static class Key implements Poolable {
        public final KeyPool pool;
        public int width;
        public int height;
        public Bitmap.Config config;

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        public void set(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public boolean equals(Object o) {
            boolean result = false;
            if (o instanceof Key) {
                Key other = (Key) o;
                // The pool field takes no part in equality, and config is compared with ==, which
                // matches enum constants and treats two null configs as equal.
                result = width == other.width && height == other.height && config == other.config;
            }
            return result;
        }

        @Override
        public int hashCode() {
            // A null config adds 0: width 1, height 2 and no config give 31 * (31 * 1 + 2) = 1023.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return keyForDimensions(width, height, config);
        }

        @Override
        public void offer() {
            // The key goes back to the KeyPool that created it.
            pool.offer(this);
        }
    }
}
