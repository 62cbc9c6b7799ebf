// Stand-in for Glide's bitmap-pool strategy interface (LruPoolStrategy), package-private in Glide.
package unnamed;

import android.graphics.Bitmap;

public interface yo {
    void a(Bitmap bitmap);

    Bitmap a(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String c(Bitmap bitmap);

    String b(int width, int height, Bitmap.Config config);

    int b(Bitmap bitmap);
}
