/*
 * Wraps keyset data. fromKeyset only builds a handle when the keyset has at least one key.
 * toString prints the keyset's info.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeysetHandle {
   public KeysetData keyset;

   public KeysetHandle(KeysetData keyset) {
      this.keyset = keyset;
   }

   public final String toString() {
      return KeysetUtil.getKeysetInfo(this.keyset).toString();
   }

   public final KeysetData getKeyset() {
      return this.keyset;
   }

   public static final KeysetHandle fromKeyset(KeysetData keyset) throws GeneralSecurityException {
      // A null keyset or one with zero keys is rejected with "empty keyset".
      if (keyset != null && keyset.getKeyCount() > 0) {
         return new KeysetHandle(keyset);
      } else {
         throw new GeneralSecurityException("empty keyset");
      }
   }
}
