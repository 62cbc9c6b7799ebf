/*
 * Checks UnparsedFieldSet storage, write order, serialized size, merging and the immutability of
 * its default instance, plus the UTF-8 to UTF-16 decoding in Utf8Encoder. The written helper
 * builds a proxy FieldWriter that returns the requested order and records each other call as the
 * method name followed by its arguments.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ProtobufLiteTest {

    private static List<String> written(UnparsedFieldSet set, MessageSupport.FieldOrder order) throws Exception {
        List<String> calls = new ArrayList<>();
        set.writeTo((FieldWriter) Proxy.newProxyInstance(FieldWriter.class.getClassLoader(),
                new Class<?>[] {FieldWriter.class}, (proxy, method, args) -> {
                    // fieldOrder is answered rather than recorded, because the set asks for it
                    // before writing fields in that order.
                    if (method.getName().equals("fieldOrder")) {
                        return order;
                    }
                    calls.add(method.getName() + Arrays.toString(args));
                    return null;
                }));
        return calls;
    }

    @Test
    public void unparsedFieldsAreStoredMergedSizedAndWrittenInTheWritersOrder() throws Exception {
        UnparsedFieldSet set = UnparsedFieldSet.newInstance();
        // Tag (1 << 3) | 0 is field 1, wire type 0 (varint), holding 150.
        set.storeField((1 << 3) | 0, 150L);
        // Tag (2 << 3) | 5 is field 2, wire type 5 (fixed32), holding 7.
        set.storeField((2 << 3) | 5, 7);

        assertEquals(Arrays.asList("writeVarint[1, 150]", "writeFixed32[2, 7]"),
                written(set, MessageSupport.FieldOrder.ASCENDING));
        assertEquals(Arrays.asList("writeFixed32[2, 7]", "writeVarint[1, 150]"),
                written(set, MessageSupport.FieldOrder.DESCENDING));
        // One tag byte plus two varint bytes for 150 makes 3, and one tag byte plus four fixed
        // bytes makes 5, so the total is 8.
        assertEquals(8, set.getSerializedSize());
        // Merging the two-field set with itself keeps all four fields.
        assertEquals(4, UnparsedFieldSet.merge(set, set).count);
        // Two separate merges compare equal, so equality is by content.
        assertEquals(UnparsedFieldSet.merge(set, set), UnparsedFieldSet.merge(set, set));
        // The shared default instance rejects storing a field.
        assertThrows(UnsupportedOperationException.class,
                () -> UnparsedFieldSet.getDefaultInstance().storeField(8, 1L));
    }

    @Test
    public void utf8IsDecodedToUtf16AndOverlongFormsAreRejected() throws Exception {
        char[] chars = new char[2];
        // A four-byte sequence becomes the two UTF-16 surrogate chars checked below.
        Utf8Encoder.encodeFourBytes((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, chars, 0);
        assertArrayEquals(new char[] {'\uD83D', '\uDE00'}, chars);
        Utf8Encoder.encodeTwoBytes((byte) 0xC3, (byte) 0xA9, chars, 1);
        assertEquals('\u00E9', chars[1]);
        // 0xC0 0x80 is an overlong two-byte form, which is rejected with
        // InvalidProtocolBufferException.
        assertThrows(InvalidProtocolBufferException.class,
                () -> Utf8Encoder.encodeTwoBytes((byte) 0xC0, (byte) 0x80, chars, 0));
    }
}
