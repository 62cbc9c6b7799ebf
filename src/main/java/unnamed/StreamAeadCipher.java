/*
 * Authenticated encryption built from two stream-cipher cores made from the same key. The core
 * starting at counter 1 encrypts; the core at counter 0 turns each nonce into a 32-byte one-time
 * MAC key. encrypt lets the cipher write a nonce and ciphertext into an exactly sized buffer, then
 * computes a 16-byte tag over the padded associated data, the padded ciphertext and both lengths,
 * and appends it. createCipher is abstract and runs inside this constructor, before any subclass
 * fields are set.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class StreamAeadCipher implements AuthenticatedCipher {
    public final StreamCipherCore macKeyCipher;
    public final StreamCipherCore streamCipher;

    public abstract StreamCipherCore createCipher(byte[] key, int initialCounter) throws InvalidKeyException;

    public StreamAeadCipher(byte[] ikm) throws InvalidKeyException {
        this.streamCipher = this.createCipher(ikm, 1);
        this.macKeyCipher = this.createCipher(ikm, 0);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] ad) throws GeneralSecurityException {
        // This bound keeps plaintext plus nonce plus the 16-byte tag within int range, so the
        // output size below cannot overflow.
        if (plaintext.length > 2147483647 - this.streamCipher.nonceSizeInBytes() - 16) {
            throw new GeneralSecurityException("plaintext too long");
        } else {
            ByteBuffer ciphertextOutput = ByteBuffer.allocate(plaintext.length + this.streamCipher.nonceSizeInBytes() + 16);
            if (ciphertextOutput.remaining() < plaintext.length + this.streamCipher.nonceSizeInBytes() + 16) {
                throw new IllegalArgumentException("Given ByteBuffer output is too small");
            } else {
                // The start position is saved so the buffer can be rewound after the stream cipher
                // has written into it.
                int position = ciphertextOutput.position();
                this.streamCipher.encrypt(ciphertextOutput, plaintext);
                ((Buffer) ciphertextOutput).position(position);
                // The first nonceSizeInBytes bytes the cipher wrote are read back as the nonce.
                // The limit is then pulled in by 16 so that remaining() covers only the ciphertext
                // body.
                byte[] derivedKeySalt = new byte[this.streamCipher.nonceSizeInBytes()];
                ciphertextOutput.get(derivedKeySalt);
                ((Buffer) ciphertextOutput).limit(ciphertextOutput.limit() - 16);
                // Null associated data is treated as empty.
                if (ad == null) {
                    ad = new byte[0];
                }

                // The key-stream block at counter 0 for this nonce supplies the 32-byte MAC key,
                // so each nonce gets its own key.
                ByteBuffer derivedKey = this.macKeyCipher.keyStreamBlock(derivedKeySalt, 0);
                byte[] macKey = new byte[32];
                derivedKey.get(macKey);
                // Associated data and ciphertext are each padded to a multiple of 16 bytes.
                int adLen = ad.length % 16 == 0 ? ad.length : ad.length + 16 - ad.length % 16;
                int rawClen = ciphertextOutput.remaining();
                // The ciphertext length is rounded up to a multiple of 16: for example 20 becomes
                // 32, while 32 and 0 stay as they are.
                int clen = rawClen % 16 == 0 ? rawClen : rawClen + 16 - rawClen % 16;
                // A new buffer is zero-filled, so the gaps left by the position jumps act as
                // padding. Layout: ad, zeros up to adLen, ciphertext, zeros up to adLen + clen,
                // then both raw lengths as 8-byte little-endian values. For example, 5 bytes of ad
                // and 20 bytes of ciphertext give 16 + 32 + 16 = 64 bytes.
                ByteBuffer macInput = ByteBuffer.allocate(adLen + clen + 16).order(ByteOrder.LITTLE_ENDIAN);
                macInput.put(ad);
                ((Buffer) macInput).position(adLen);
                macInput.put(ciphertextOutput);
                ((Buffer) macInput).position(adLen + clen);
                macInput.putLong((long)ad.length);
                macInput.putLong((long)rawClen);
                // The whole backing array is passed to computeTag; it holds exactly the MAC input
                // because the buffer was allocated to that size.
                byte[] tag = OneTimeMac.computeTag(macKey, macInput.array());
                ((Buffer) ciphertextOutput).limit(ciphertextOutput.limit() + 16);
                // Copying the ciphertext left the position at its end, so once the limit is
                // widened again the tag fills the last 16 bytes.
                ciphertextOutput.put(tag);
                // The backing array holds the nonce, the ciphertext and the tag, in that order.
                return ciphertextOutput.array();
            }
        }
    }
}
