/*
 * Each factory starts from a new RequestBuilder with default options and sets one option on it.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Static factories that create a {@link RequestBuilder} with one {@link BaseRequestOptions} option set.
 */
public class RequestBuilder extends BaseRequestOptions<RequestBuilder> {
    /**
     * BaseRequestOptions is parameterised with this class, so the chained call returns a
     * RequestBuilder that callers can keep configuring.
     */
    public static RequestBuilder of(DiskCacheStrategy strategy) {
        return new RequestBuilder().diskCacheStrategy(strategy);
    }

    public static RequestBuilder of(Key signature) {
        return new RequestBuilder().signature(signature);
    }

    public static RequestBuilder of(Class<?> resourceClass) {
        return new RequestBuilder().decode(resourceClass);
    }
}
