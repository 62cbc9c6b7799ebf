package unnamed;

/**
 * Static factories that create a {@link RequestBuilder} with one {@link kr} option set.
 */
public class RequestBuilder extends kr<RequestBuilder> {
    /**
     * Each factory starts a fresh builder and sets exactly one option.
     */
    public static RequestBuilder of(Un transitionOptions) {
        return new RequestBuilder().a(transitionOptions);
    }

    public static RequestBuilder of(bn signature) {
        return new RequestBuilder().a(signature);
    }

    public static RequestBuilder of(Class<?> resourceClass) {
        return new RequestBuilder().a(resourceClass);
    }
}
