// Stand-in for Tink's subtle.Random: randBytes(n) gives n secure random bytes.
package unnamed;

import java.security.SecureRandom;

public final class Random {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] randBytes(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
