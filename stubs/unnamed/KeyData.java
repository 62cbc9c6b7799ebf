// Stand-in for Tink's KeyData message: a key's type URL and its serialized key, and its KeyMaterialType enum.
package unnamed;

public final class KeyData {
    public final String typeUrl;
    public final LiteralByteString value;

    public KeyData(String typeUrl, LiteralByteString value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }

    public enum KeyMaterialType { SYMMETRIC }
}
