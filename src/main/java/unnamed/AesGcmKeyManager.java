package unnamed;

import java.security.GeneralSecurityException;

/**
 * Key manager for the AES-GCM key type: parses, validates and creates keys and builds their primitive.
 */
public final class AesGcmKeyManager extends hta {

  public AesGcmKeyManager() {
    super(
        AuthenticatedCipher.class,
        sua.class,
        tua.class,
        "type.googleapis.com/google.crypto.tink.AesGcmKey");
  }

  @Override
  public final Zua.b c() {
    return Zua.b.SYMMETRIC;
  }

  @Override
  public final MessageLite d(LiteralByteString byteString) throws InvalidProtocolBufferException {
    return sua.a(byteString);
  }

  @Override
  public final MessageLite e(LiteralByteString byteString)
      throws InvalidProtocolBufferException {
    return tua.a(byteString);
  }

  @Override
  public final MessageLite g(MessageLite message) throws GeneralSecurityException {
    tua keyFormat = (tua) message;
    sua.a builder = sua.p();
    builder.a(LiteralByteString.copyFrom(iwa.a(keyFormat.k())));
    builder.a(0);
    return (sua) builder.m();
  }

  @Override
  public final void c(MessageLite message) throws GeneralSecurityException {
    sua key = (sua) message;
    mwa.a(key.k(), 0);
    mwa.a(key.o().size());
  }

  @Override
  public final void d(MessageLite message) throws GeneralSecurityException {
    mwa.a(((tua) message).k());
  }

  @Override
  public final Object e(MessageLite message) throws GeneralSecurityException {
    sua key = (sua) message;
    return new Eva(key.o().toByteArray());
  }

  @Override
  public final int getVersion() {
    return 0;
  }
}
