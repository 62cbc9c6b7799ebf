// Stand-in for Tink's Aead primitive: authenticated encryption with associated data.
package unnamed;

import java.security.GeneralSecurityException;

public interface AuthenticatedCipher {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
