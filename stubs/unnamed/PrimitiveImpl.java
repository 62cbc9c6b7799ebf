// Stand-in for the Tink primitive built from one key's data.
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveImpl implements Primitive {
    public final KeyData keyData;

    public PrimitiveImpl(KeyData keyData) throws GeneralSecurityException {
        this.keyData = keyData;
    }
}
