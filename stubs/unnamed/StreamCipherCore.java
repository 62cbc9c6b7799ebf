// Stand-in for Tink's Snuffle: a counter-mode stream cipher; subclasses give the nonce size and
// the 64-byte keystream block for a nonce and counter.
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public abstract class StreamCipherCore {
    public final byte[] key;
    public final int initialCounter;

    public StreamCipherCore(byte[] key, int initialCounter) {
        this.key = key.clone();
        this.initialCounter = initialCounter;
    }

    public abstract int nonceSizeInBytes();

    public abstract ByteBuffer keyStreamBlock(byte[] nonce, int counter);

    /** Writes a random nonce, then the plaintext XORed with the keystream from initialCounter on. */
    public void encrypt(ByteBuffer output, byte[] plaintext) throws GeneralSecurityException {
        byte[] nonce = Random.randBytes(nonceSizeInBytes());
        output.put(nonce);
        for (int i = 0; i < plaintext.length; i += 64) {
            ByteBuffer block = keyStreamBlock(nonce, initialCounter + i / 64);
            for (int j = i; j < Math.min(i + 64, plaintext.length); j++) {
                output.put((byte) (plaintext[j] ^ block.get()));
            }
        }
    }
}
