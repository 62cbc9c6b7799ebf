package unnamed;

import java.security.GeneralSecurityException;

/**
 * Reports a size and turns a byte array into AuthenticatedCipher. Failures surface as GeneralSecurityException.
 */
public interface BytesProcessor {
    int getSize();

    AuthenticatedCipher process(byte[] bArr) throws GeneralSecurityException;
}
