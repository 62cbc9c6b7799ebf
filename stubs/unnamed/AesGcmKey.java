// Stand-in for Tink's AesGcmKey message: version (field 1) and key value (field 3).
package unnamed;

public final class AesGcmKey extends MessageLite {
    private int version;
    private LiteralByteString keyValue = LiteralByteString.copyFrom(new byte[0]);

    public static AesGcmKey parseFrom(LiteralByteString data) throws InvalidProtocolBufferException {
        UnparsedFieldSet fields = readFields(data);
        AesGcmKey key = new AesGcmKey();
        key.version = ((Long) field(fields, 1 << 3, 0L)).intValue();
        key.keyValue = (LiteralByteString) field(fields, (3 << 3) | 2, key.keyValue);
        return key;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getVersion() {
        return version;
    }

    public LiteralByteString getKeyValue() {
        return keyValue;
    }

    public static final class Builder {
        private final AesGcmKey key = new AesGcmKey();

        public Builder setKeyValue(LiteralByteString keyValue) {
            key.keyValue = keyValue;
            return this;
        }

        public Builder setVersion(int version) {
            key.version = version;
            return this;
        }

        /**
         * Hands back the builder's own instance, so later setter calls change the built key,
         * unlike protobuf's immutable built messages.
         */
        public AesGcmKey build() {
            return key;
        }
    }
}
