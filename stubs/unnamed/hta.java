// Stand-in for Tink's KeyManagerBase: a key manager for one key type URL, with its primitive, key and
// key-format classes. The abstract methods are keyMaterialType c(), parseKeyProto d(LiteralByteString),
// parseKeyFormatProto e(LiteralByteString), newKeyFromFormat g, validateKey c(MessageLite), validateKeyFormat d(MessageLite),
// getPrimitiveFromKey e(MessageLite) and getVersion.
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

    public abstract MessageLite d(LiteralByteString serializedKey) throws InvalidProtocolBufferException;

    public abstract MessageLite e(LiteralByteString serializedKeyFormat) throws InvalidProtocolBufferException;

    public abstract MessageLite g(MessageLite keyFormat) throws GeneralSecurityException;

    public abstract void c(MessageLite key) throws GeneralSecurityException;

    public abstract void d(MessageLite keyFormat) throws GeneralSecurityException;

    public abstract Object e(MessageLite key) throws GeneralSecurityException;

    public abstract int getVersion();
}
