// Stand-in for protobuf-lite's MessageLiteToString.printField: one "name: value" line per field.
package unnamed;

public final class TextPrinter {
    public static void printField(StringBuilder buffer, int indent, String name, Object value) {
        buffer.append('\n');
        for (int i = 0; i < indent; i++) {
            buffer.append(' ');
        }
        buffer.append(name).append(": ");
        if (value instanceof ByteSequence) {
            ByteSequence bytes = (ByteSequence) value;
            buffer.append('"');
            for (int i = 0; i < bytes.size(); i++) {
                int b = bytes.byteAt(i) & 0xFF;
                // Control bytes print in octal and ' stays unescaped, unlike protobuf, which
                // writes \n and \'.
                buffer.append(b >= 0x20 && b < 0x7F && b != '"' && b != '\\' ? String.valueOf((char) b)
                        : String.format("\\%03o", b));
            }
            buffer.append('"');
        } else {
            buffer.append(value);
        }
    }
}
