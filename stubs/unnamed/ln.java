// Stand-in for Glide's DataFetcher under its minified name.
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

public interface ln<T> extends DataFetcher<T> {
}
