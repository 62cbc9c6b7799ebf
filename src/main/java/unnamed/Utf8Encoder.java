/*
 * Decodes UTF-8 sequences of one to four bytes into UTF-16 chars written into a char array at a
 * given index. It validates lead and continuation bytes and throws InvalidProtocolBufferException
 * on malformed input. The lead-byte predicates use signed comparisons, so each one holds only
 * after the previous one has failed: one byte, then two, then three, otherwise four. The Checked
 * variants simply delegate.
 */
package unnamed;

public final class Utf8Encoder {

    public static boolean isOneByte(byte b) {
        return isAscii(b);
    }

    public static boolean isTwoBytes(byte b) {
        return isTwoByteLead(b);
    }

    public static boolean isThreeBytes(byte b) {
        return isThreeByteLead(b);
    }

    public static void encodeAscii(byte b, char[] chars, int index) {
        chars[index] = (char) b;
    }

    public static void encodeAsciiChecked(byte b, char[] chars, int index) {
        encodeAscii(b, chars, index);
    }

    public static void encodeTwoBytes(byte b1, byte b2, char[] chars, int index) throws InvalidProtocolBufferException {
        // Leads 0xC0 and 0xC1 are rejected because they could only encode ASCII values in two
        // bytes. For example, C3 A9 gives (3 << 6) | 0x29 = 0xE9.
        if (b1 < (byte) 0xC2 || isNotContinuation(b2)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        chars[index] = (char) ((b1 & 0x1F) << 6 | b2 & 0x3F);
    }

    public static void encodeTwoBytesChecked(byte b1, byte b2, char[] chars, int index) throws InvalidProtocolBufferException {
        encodeTwoBytes(b1, b2, chars, index);
    }

    public static void encodeThreeBytes(byte b1, byte b2, byte b3, char[] chars, int index) throws InvalidProtocolBufferException {
        // A 0xE0 lead needs a second byte of at least 0xA0 to avoid overlong forms. A 0xED lead
        // with 0xA0 or more would produce a surrogate code point. Both cases are rejected.
        if (isNotContinuation(b2) || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0) || (b1 == (byte) 0xED && b2 >= (byte) 0xA0) || isNotContinuation(b3)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        // For example, E2 82 AC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
        chars[index] = (char) ((b1 & 0x0F) << 12 | (b2 & 0x3F) << 6 | b3 & 0x3F);
    }

    public static void encodeThreeBytesChecked(byte b1, byte b2, byte b3, char[] charArray, int index) throws InvalidProtocolBufferException {
        encodeThreeBytes(b1, b2, b3, charArray, index);
    }

    public static void encodeFourBytes(byte b1, byte b2, byte b3, byte b4, char[] chars, int index) throws InvalidProtocolBufferException {
        // The shift test rejects code points outside 0x10000 to 0x10FFFF. For a 0xF0 lead, b2 +
        // 112 is negative when the second byte is below 0x90. For a 0xF4 lead, 0x40000000 plus a
        // non-negative value reaches bit 30. Leads above 0xF4 fail outright.
        if (isNotContinuation(b2) || (((b1 << 28) + (b2 + 112)) >> 30) != 0 || isNotContinuation(b3) || isNotContinuation(b4)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        int codePoint = ((b1 & 0x07) << 18) | ((b2 & 0x3F) << 12) | ((b3 & 0x3F) << 6) | (b4 & 0x3F);
        // Split the code point into a surrogate pair
        chars[index] = (char) ((codePoint >>> 10) + 0xD7C0);
        // Two chars are written, so the array needs room at index + 1. For example, U+1F600 gives
        // (0x7D + 0xD7C0) = 0xD83D and (0x200 + 0xDC00) = 0xDE00.
        chars[index + 1] = (char) ((codePoint & 0x3FF) + 0xDC00);
    }

    public static boolean isAscii(byte b) {
        // Signed bytes 0x00 to 0x7F are the non-negative ones.
        return b >= 0;
    }

    public static boolean isTwoByteLead(byte b) {
        // The range 0x80 to 0xDF passes, including stray continuation bytes; encodeTwoBytes then
        // rejects those through its 0xC2 check.
        return b < (byte) 0xE0;
    }

    public static boolean isThreeByteLead(byte b) {
        return b < (byte) 0xF0;
    }

    public static boolean isNotContinuation(byte b) {
        // Continuation bytes 0x80 to 0xBF are -128 to -65 when signed, so anything greater,
        // including ASCII, fails.
        return b > (byte) 0xBF;
    }

    public static void encodeFourBytesChecked(byte b1, byte b2, byte b3, byte b4, char[] charArray, int index) throws InvalidProtocolBufferException {
        encodeFourBytes(b1, b2, b3, b4, charArray, index);
    }
}
