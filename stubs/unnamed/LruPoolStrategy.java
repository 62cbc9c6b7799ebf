// Stand-in for Glide's bitmap-pool strategy interface (LruPoolStrategy), package-private in Glide.
package unnamed;

import android.graphics.Bitmap;

public interface LruPoolStrategy {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String logBitmap(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
