/*
 * Checks that a keyset handle rejects an empty keyset but accepts one key and names its type in
 * its text. It also checks that the AES-GCM key manager parses a key format, makes a version-0 key
 * of the format's size that it can validate and turn into a cipher, and rejects a format of size
 * 24.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.GeneralSecurityException;
import java.util.Collections;
import org.junit.Test;

public class TinkKeysTest {

    @Test
    public void aKeysetHandleRejectsAnEmptyKeyset() throws Exception {
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
                () -> KeysetHandle.fromKeyset(new KeysetData(Collections.emptyList())));
        // The rejection carries the exact message "empty keyset".
        assertEquals("empty keyset", e.getMessage());
        KeyData key = new KeyData("type.googleapis.com/google.crypto.tink.AesGcmKey", LiteralByteString.copyFrom(new byte[16]));
        // A single key is enough, and the handle's text includes the key type.
        assertTrue(KeysetHandle.fromKeyset(new KeysetData(Collections.singletonList(key))).toString()
                .contains("AesGcmKey"));
    }

    @Test
    public void theAesGcmKeyManagerMakesAVersionZeroKeyOfTheFormatsSize() throws Exception {
        AesGcmKeyManager manager = new AesGcmKeyManager();
        // The format bytes are the tag of field 2 with wire type 0 (2 << 3) followed by 32.
        MessageLite format = manager.parseKeyFormatProto(LiteralByteString.copyFrom(new byte[] {2 << 3, 32}));
        manager.validateKeyFormat(format);
        AesGcmKey key = (AesGcmKey) manager.newKeyFromFormat(format);

        // The key value takes its length, 32, from the parsed format.
        assertEquals(32, key.getKeyValue().size());
        assertEquals(0, key.getVersion());
        manager.validateKey(key);
        assertTrue(manager.getPrimitiveFromKey(key) instanceof AuthenticatedCipher);
        // The same format with 24 in place of 32 fails validateKeyFormat.
        assertThrows(GeneralSecurityException.class, () -> manager.validateKeyFormat(manager.parseKeyFormatProto(LiteralByteString.copyFrom(new byte[] {2 << 3, 24}))));
    }
}
