// Stand-in for Tink's ImmutableByteArray: a defensive copy in, a copy out; null stays null.
package unnamed;

public final class ImmutableBytes {
    private final byte[] bytes;

    private ImmutableBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ImmutableBytes copyOf(byte[] bytes) {
        return bytes == null ? null : new ImmutableBytes(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
