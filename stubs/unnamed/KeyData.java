// Stand-in for Tink's KeyData message: a key's type URL and its serialized key.
package unnamed;

public final class KeyData {
    public final String typeUrl;
    public final Fwa value;

    public KeyData(String typeUrl, Fwa value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }
}
