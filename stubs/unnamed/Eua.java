// Stand-in for a Tink key-parameters message: only its default instance q() is asked for.
package unnamed;

public final class Eua {
    private static final Eua DEFAULT_INSTANCE = new Eua();

    public static Eua q() {
        return DEFAULT_INSTANCE;
    }
}
