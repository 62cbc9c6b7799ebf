// Stand-in for a Tink key-parameters message: only its default instance is asked for.
package unnamed;

public final class KeyParams {
    private static final KeyParams DEFAULT_INSTANCE = new KeyParams();

    public static KeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
