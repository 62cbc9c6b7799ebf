// Stand-in for protobuf-lite's CodedOutputStream.compute*Size: encoded sizes of fields in bytes.
package unnamed;

public final class SizeCalculator {
    public static int computeTagSize(int fieldNumber) {
        return varintSize((fieldNumber << 3) & 0xFFFFFFFFL);
    }

    public static int computeVarintFieldSize(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + varintSize(value);
    }

    public static int computeFixed64FieldSize(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeFixed32FieldSize(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeBytesFieldSize(int fieldNumber, ByteSequence value) {
        return computeTagSize(fieldNumber) + varintSize(value.size()) + value.size();
    }

    /** A message-set item: start and end group tags, type id (field 2), message (field 3). */
    public static int computeMessageSetEntrySize(int fieldNumber, ByteSequence value) {
        return computeTagSize(1) * 2 + computeVarintFieldSize(2, fieldNumber & 0xFFFFFFFFL)
                + computeBytesFieldSize(3, value);
    }

    static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
