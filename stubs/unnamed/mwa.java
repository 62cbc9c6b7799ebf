// Stand-in for Tink's subtle.Validators: validateVersion a(int,int) and validateAesKeySize a(int).
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class mwa {
    public static void a(int candidate, int maxExpected) throws GeneralSecurityException {
        if (candidate < 0 || candidate > maxExpected) {
            throw new GeneralSecurityException("key has version " + candidate
                    + "; only keys with version in range [0.." + maxExpected + "] are supported");
        }
    }

    public static void a(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException("invalid key size " + sizeInBytes * 8
                    + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
