// Stand-in for Tink's AesGcmKey message: version k() (field 1) and key value o() (field 3).
package unnamed;

public final class sua extends MessageLite {
    private int version;
    private LiteralByteString keyValue = LiteralByteString.copyFrom(new byte[0]);

    public static sua a(LiteralByteString data) throws InvalidProtocolBufferException {
        UnparsedFieldSet fields = readFields(data);
        sua key = new sua();
        key.version = ((Long) field(fields, 1 << 3, 0L)).intValue();
        key.keyValue = (LiteralByteString) field(fields, (3 << 3) | 2, key.keyValue);
        return key;
    }

    public static a p() {
        return new a();
    }

    public int k() {
        return version;
    }

    public LiteralByteString o() {
        return keyValue;
    }

    public static final class a {
        private final sua key = new sua();

        public a a(LiteralByteString keyValue) {
            key.keyValue = keyValue;
            return this;
        }

        public a a(int version) {
            key.version = version;
            return this;
        }

        public sua m() {
            return key;
        }
    }
}
