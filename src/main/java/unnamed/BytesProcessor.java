package unnamed;

import java.security.GeneralSecurityException;

/**
 * Reports a size and turns a byte array into _sa. Failures surface as GeneralSecurityException.
 */
public interface BytesProcessor {
    int getSize();

    _sa process(byte[] bArr) throws GeneralSecurityException;
}
