// Stand-in for ExoPlayer's Assertions: a null reference throws.
package unnamed;

public final class Assertions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
