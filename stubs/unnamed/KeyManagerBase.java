// Stand-in for Tink's KeyManagerBase: a key manager for one key type URL, with its primitive, key and
// key-format classes.
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Holds only the abstract hooks, while Tink's KeyManagerBase also implements getPrimitive, newKey
 * and newKeyData on them.
 */
public abstract class KeyManagerBase {
    public final Class<?> primitiveClass;
    public final Class<?> keyClass;
    public final Class<?> keyFormatClass;
    public final String typeUrl;

    public KeyManagerBase(Class<?> primitiveClass, Class<?> keyClass, Class<?> keyFormatClass, String typeUrl) {
        this.primitiveClass = primitiveClass;
        this.keyClass = keyClass;
        this.keyFormatClass = keyFormatClass;
        this.typeUrl = typeUrl;
    }

    public abstract KeyData.KeyMaterialType getKeyMaterialType();

    public abstract MessageLite parseKeyProto(LiteralByteString serializedKey) throws InvalidProtocolBufferException;

    public abstract MessageLite parseKeyFormatProto(LiteralByteString serializedKeyFormat) throws InvalidProtocolBufferException;

    public abstract MessageLite newKeyFromFormat(MessageLite keyFormat) throws GeneralSecurityException;

    public abstract void validateKey(MessageLite key) throws GeneralSecurityException;

    public abstract void validateKeyFormat(MessageLite keyFormat) throws GeneralSecurityException;

    public abstract Object getPrimitiveFromKey(MessageLite key) throws GeneralSecurityException;

    public abstract int getVersion();
}
