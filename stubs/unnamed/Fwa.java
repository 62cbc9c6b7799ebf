// Stand-in for protobuf-lite's array-backed ByteString: copyFrom a(byte[]), size, toByteArray d().
package unnamed;

import java.util.Arrays;

public final class Fwa extends BaseByteString {
    private final byte[] bytes;

    private Fwa(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Fwa a(byte[] bytes) {
        return new Fwa(bytes.clone());
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte[] d() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Fwa && Arrays.equals(bytes, ((Fwa) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
