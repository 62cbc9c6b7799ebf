// Stand-in for Tink's KeyManagerBase: a key manager for one key type URL, with its primitive, key and
// key-format classes. The abstract methods are keyMaterialType c(), parseKeyProto d(Fwa),
// parseKeyFormatProto e(Fwa), newKeyFromFormat g, validateKey c(Zxa), validateKeyFormat d(Zxa),
// getPrimitiveFromKey e(Zxa) and getVersion.
package unnamed;

import java.security.GeneralSecurityException;

public abstract class hta {
    public final Class<?> primitiveClass;
    public final Class<?> keyClass;
    public final Class<?> keyFormatClass;
    public final String typeUrl;

    public hta(Class<?> primitiveClass, Class<?> keyClass, Class<?> keyFormatClass, String typeUrl) {
        this.primitiveClass = primitiveClass;
        this.keyClass = keyClass;
        this.keyFormatClass = keyFormatClass;
        this.typeUrl = typeUrl;
    }

    public abstract Zua.b c();

    public abstract Zxa d(Fwa serializedKey) throws InvalidProtocolBufferException;

    public abstract Zxa e(Fwa serializedKeyFormat) throws InvalidProtocolBufferException;

    public abstract Zxa g(Zxa keyFormat) throws GeneralSecurityException;

    public abstract void c(Zxa key) throws GeneralSecurityException;

    public abstract void d(Zxa keyFormat) throws GeneralSecurityException;

    public abstract Object e(Zxa key) throws GeneralSecurityException;

    public abstract int getVersion();
}
