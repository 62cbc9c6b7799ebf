// Stand-in for Tink's Poly1305: the one-time MAC tag of data under a 32-byte key.
package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

public final class OneTimeMac {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));

    public static byte[] computeTag(byte[] key, byte[] data) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        byte[] r = Arrays.copyOf(key, 16);
        for (int i = 3; i < 16; i += 4) {
            r[i] &= 15;
            if (i < 15) {
                r[i + 1] &= (byte) 252;
            }
        }
        BigInteger rValue = littleEndian(r);
        BigInteger acc = BigInteger.ZERO;
        for (int i = 0; i < data.length; i += 16) {
            byte[] block = Arrays.copyOfRange(data, i, Math.min(i + 16, data.length) + 1);
            block[block.length - 1] = 1;
            acc = acc.add(littleEndian(block)).multiply(rValue).mod(P);
        }
        acc = acc.add(littleEndian(Arrays.copyOfRange(key, 16, 32)));
        byte[] tag = new byte[16];
        byte[] big = acc.toByteArray();
        for (int i = 0; i < 16 && i < big.length; i++) {
            tag[i] = big[big.length - 1 - i];
        }
        return tag;
    }

    private static BigInteger littleEndian(byte[] bytes) {
        byte[] big = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            big[i] = bytes[bytes.length - 1 - i];
        }
        return new BigInteger(1, big);
    }
}
