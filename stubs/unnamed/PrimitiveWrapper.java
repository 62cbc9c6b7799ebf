// Stand-in for a Tink key manager's primitive side: its primitive class and a primitive per key.
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveWrapper {
    Class<Primitive> getPrimitiveClass();

    Object getPrimitive(KeyData keyData) throws GeneralSecurityException;
}
