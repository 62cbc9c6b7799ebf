/*
 * A record whose header holds a one-byte type and a 24-bit length read from a ByteBuffer; getType
 * runs parseDetails first if the record has not been parsed yet.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class HeaderedRecord extends RecordBase implements RecordBox {
    public int type;
    public int length;

    public HeaderedRecord(String type) {
        super(type);
    }

    public final int getType() {
        if (!parsed) {
            parseDetails();
        }
        return type;
    }

    public final long parseHeader(ByteBuffer byteBuffer) {
        type = ByteReader.unsignedByte(byteBuffer.get());
        length = ByteReader.readUnsignedShort(byteBuffer);
        // The length is built as (short << 8) + byte. For example, a short of 2 and a byte of 16
        // give 2 * 256 + 16 = 528.
        length = (length << 8) + ByteReader.unsignedByte(byteBuffer.get());
        // Returns 4 as the header size in bytes.
        return 4;
    }
}
