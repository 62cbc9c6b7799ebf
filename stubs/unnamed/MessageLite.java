// Stand-in for protobuf-lite's MessageLite, with the wire-format reading its messages share.
package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class MessageLite {
    /** Reads wire format into fields by tag: varint and fixed64 as Long, fixed32 as Integer, bytes as LiteralByteString. */
    static UnparsedFieldSet readFields(LiteralByteString data) throws InvalidProtocolBufferException {
        ByteBuffer in = ByteBuffer.wrap(data.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        UnparsedFieldSet fields = UnparsedFieldSet.newInstance();
        try {
            while (in.hasRemaining()) {
                int tag = (int) readVarint(in);
                switch (tag & 7) {
                    case 0:
                        fields.storeField(tag, readVarint(in));
                        break;
                    case 1:
                        fields.storeField(tag, in.getLong());
                        break;
                    case 2:
                        byte[] bytes = new byte[(int) readVarint(in)];
                        in.get(bytes);
                        fields.storeField(tag, LiteralByteString.copyFrom(bytes));
                        break;
                    case 5:
                        fields.storeField(tag, in.getInt());
                        break;
                    default:
                        throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
                }
            }
        } catch (BufferUnderflowException | NegativeArraySizeException e) {
            throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return fields;
    }

    private static long readVarint(ByteBuffer in) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = in.get();
            value |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return value;
            }
        }
    }

    /** The last value read under this tag (field number and wire type), or the given default. */
    static Object field(UnparsedFieldSet fields, int tag, Object absent) {
        for (int i = fields.count - 1; i >= 0; i--) {
            if (fields.tags[i] == tag) {
                return fields.values[i];
            }
        }
        return absent;
    }
}
