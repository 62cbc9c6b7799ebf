// Stand-in for Tink's subtle.Random: a(n) gives n secure random bytes.
package unnamed;

import java.security.SecureRandom;

public final class iwa {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] a(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
