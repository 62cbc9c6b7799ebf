// Stand-in for Glide's Util under its minified name: hands on to the real one.
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

public final class Vr {
    public static int a(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
