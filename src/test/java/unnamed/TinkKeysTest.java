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
        assertEquals("empty keyset", e.getMessage());
        KeyData key = new KeyData("type.googleapis.com/google.crypto.tink.AesGcmKey", LiteralByteString.copyFrom(new byte[16]));
        assertTrue(KeysetHandle.fromKeyset(new KeysetData(Collections.singletonList(key))).toString()
                .contains("AesGcmKey"));
    }

    @Test
    public void theAesGcmKeyManagerMakesAVersionZeroKeyOfTheFormatsSize() throws Exception {
        AesGcmKeyManager manager = new AesGcmKeyManager();
        MessageLite format = manager.e(LiteralByteString.copyFrom(new byte[] {2 << 3, 32}));
        manager.d(format);
        sua key = (sua) manager.g(format);

        assertEquals(32, key.o().size());
        assertEquals(0, key.k());
        manager.c(key);
        assertTrue(manager.e(key) instanceof AuthenticatedCipher);
        assertThrows(GeneralSecurityException.class, () -> manager.d(manager.e(LiteralByteString.copyFrom(new byte[] {2 << 3, 24}))));
    }
}
