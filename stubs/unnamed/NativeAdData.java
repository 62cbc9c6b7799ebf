// Stand-in for the mobile-ads SDK's NativeAd: holds the image type of a native ad's assets.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class NativeAdData {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
