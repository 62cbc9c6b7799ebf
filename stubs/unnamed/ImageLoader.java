// Stand-in for the image loader's load listener; the loading itself is Glide's (Glide.with).
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

public final class ImageLoader {
    public interface LoadListener {
        void onLoadStarted();

        void onLoadComplete(Resource resource, Bitmap bitmap);
    }
}
