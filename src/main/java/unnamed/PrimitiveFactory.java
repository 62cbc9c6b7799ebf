/*
 * Wrapper that reports Primitive as its type and builds a new PrimitiveImpl from each KeyData
 * passed to getPrimitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveFactory implements PrimitiveWrapper {
  @Override
  public final Class<Primitive> getPrimitiveClass() {
    return Primitive.class;
  }

  @Override
  public final Object getPrimitive(KeyData keyData) throws GeneralSecurityException {
    return new PrimitiveImpl(keyData);
  }
}
