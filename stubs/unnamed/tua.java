// Stand-in for Tink's AesGcmKeyFormat message: key size k() (field 2).
package unnamed;

public final class tua extends MessageLite {
    private int keySize;

    public static tua a(LiteralByteString data) throws InvalidProtocolBufferException {
        tua format = new tua();
        format.keySize = ((Long) field(readFields(data), 2 << 3, 0L)).intValue();
        return format;
    }

    public int k() {
        return keySize;
    }
}
