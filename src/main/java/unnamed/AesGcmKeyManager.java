/*
 * Manages AES-GCM keys: it parses key and key-format bytes, generates random keys, checks version
 * and key size, and turns a key into an AesGcmJce cipher. The superclass receives the primitive,
 * key and format classes along with the type URL. Each override casts its MessageLite argument to
 * the concrete proto type, so passing the wrong type throws ClassCastException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Key manager for the AES-GCM key type: parses, validates and creates keys and builds their primitive.
 */
public final class AesGcmKeyManager extends KeyManagerBase {

  public AesGcmKeyManager() {
    super(
        AuthenticatedCipher.class,
        AesGcmKey.class,
        AesGcmKeyFormat.class,
        "type.googleapis.com/google.crypto.tink.AesGcmKey");
  }

  @Override
  public final KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public final MessageLite parseKeyProto(LiteralByteString byteString) throws InvalidProtocolBufferException {
    return AesGcmKey.parseFrom(byteString);
  }

  @Override
  public final MessageLite parseKeyFormatProto(LiteralByteString byteString)
      throws InvalidProtocolBufferException {
    return AesGcmKeyFormat.parseFrom(byteString);
  }

  @Override
  public final MessageLite newKeyFromFormat(MessageLite message) throws GeneralSecurityException {
    AesGcmKeyFormat keyFormat = (AesGcmKeyFormat) message;
    AesGcmKey.Builder builder = AesGcmKey.newBuilder();
    // The key length comes from the format, so a key size of 16 yields 16 random bytes; the format
    // itself is not validated here.
    builder.setKeyValue(LiteralByteString.copyFrom(Random.randBytes(keyFormat.getKeySize())));
    // Version 0 matches getVersion and is the value validateKey checks against.
    builder.setVersion(0);
    return (AesGcmKey) builder.build();
  }

  @Override
  public final void validateKey(MessageLite message) throws GeneralSecurityException {
    AesGcmKey key = (AesGcmKey) message;
    Validators.validateVersion(key.getVersion(), 0);
    Validators.validateAesKeySize(key.getKeyValue().size());
  }

  @Override
  public final void validateKeyFormat(MessageLite message) throws GeneralSecurityException {
    Validators.validateAesKeySize(((AesGcmKeyFormat) message).getKeySize());
  }

  @Override
  public final Object getPrimitiveFromKey(MessageLite message) throws GeneralSecurityException {
    AesGcmKey key = (AesGcmKey) message;
    // The raw key bytes go straight into the cipher, and the version is not consulted here.
    return new AesGcmJce(key.getKeyValue().toByteArray());
  }

  @Override
  public final int getVersion() {
    return 0;
  }
}
