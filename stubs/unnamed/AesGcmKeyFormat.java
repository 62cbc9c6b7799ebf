// Stand-in for Tink's AesGcmKeyFormat message: key size (field 2).
package unnamed;

public final class AesGcmKeyFormat extends MessageLite {
    private int keySize;

    public static AesGcmKeyFormat parseFrom(LiteralByteString data) throws InvalidProtocolBufferException {
        AesGcmKeyFormat format = new AesGcmKeyFormat();
        // Only the key size is read, from tag 2 << 3 (field 2, varint), and it is 0 when that
        // field is absent; Tink's AesGcmKeyFormat also has a version field, field 3, which this
        // stub neither reads nor exposes.
        format.keySize = ((Long) field(readFields(data), 2 << 3, 0L)).intValue();
        return format;
    }

    public int getKeySize() {
        return keySize;
    }
}
