// Stand-in for protobuf-lite's Writer interface: writes fields in the writer's field order.
package unnamed;

import java.io.IOException;

public interface FieldWriter {
    MessageSupport.FieldOrder fieldOrder();

    void writeVarint(int fieldNumber, long value) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeBytes(int fieldNumber, ByteSequence value) throws IOException;

    void writeStartGroup(int fieldNumber) throws IOException;

    void writeEndGroup(int fieldNumber) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeEntry(int fieldNumber, Object value) throws IOException;
}
