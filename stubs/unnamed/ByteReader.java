// Stand-in for mp4parser's IsoTypeReader: unsigned big-endian reads.
package unnamed;

import java.nio.ByteBuffer;

public final class ByteReader {
    public static int unsignedByte(byte b) {
        return b & 0xFF;
    }

    public static int readUnsignedShort(ByteBuffer buffer) {
        return (unsignedByte(buffer.get()) << 8) + unsignedByte(buffer.get());
    }
}
