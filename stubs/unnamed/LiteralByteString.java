// Stand-in for protobuf-lite's array-backed ByteString: copyFrom, size, toByteArray.
package unnamed;

import java.util.Arrays;

public final class LiteralByteString extends BaseByteString {
    private final byte[] bytes;

    private LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static LiteralByteString copyFrom(byte[] bytes) {
        return new LiteralByteString(bytes.clone());
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        // Only another LiteralByteString can match, while protobuf matches any ByteString holding
        // equal bytes.
        return other instanceof LiteralByteString && Arrays.equals(bytes, ((LiteralByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
