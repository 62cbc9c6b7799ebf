// Stand-in for Tink's AesGcmJce: AES-GCM through javax.crypto; output is a 12-byte random IV, then
// ciphertext and 16-byte tag.
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Unlike Tink's AesGcmJce, this stub only encrypts and has no decrypt method.
 */
public final class AesGcmJce implements AuthenticatedCipher {
    private final SecretKeySpec key;

    public AesGcmJce(byte[] key) throws GeneralSecurityException {
        Validators.validateAesKeySize(key.length);
        this.key = new SecretKeySpec(key, "AES");
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = Random.randBytes(12);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        byte[] sealed = cipher.doFinal(plaintext);
        byte[] output = Arrays.copyOf(iv, iv.length + sealed.length);
        System.arraycopy(sealed, 0, output, iv.length, sealed.length);
        return output;
    }
}
