// Stand-in for Glide's BaseRequestOptions under its minified name: the options are Glide's own.
package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

public class kr<T extends kr<T>> extends BaseRequestOptions<T> {
    public T a(Un strategy) {
        return diskCacheStrategy(strategy.strategy);
    }

    public T a(bn signature) {
        return signature(signature);
    }

    public T a(Class<?> resourceClass) {
        return decode(resourceClass);
    }
}
