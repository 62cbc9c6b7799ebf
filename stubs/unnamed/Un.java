// Stand-in for Glide's DiskCacheStrategy under its minified name: names the real strategy.
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class Un {
    public final DiskCacheStrategy strategy;

    public Un(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
