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
  public final Zxa d(Fwa byteString) throws InvalidProtocolBufferException {
    return sua.a(byteString);
  }

  @Override
  public final Zxa e(Fwa byteString)
      throws InvalidProtocolBufferException {
    return tua.a(byteString);
  }

  @Override
  public final Zxa g(Zxa message) throws GeneralSecurityException {
    tua keyFormat = (tua) message;
    sua.a builder = sua.p();
    builder.a(Fwa.a(iwa.a(keyFormat.k())));
    builder.a(0);
    return (sua) builder.m();
  }

  @Override
  public final void c(Zxa message) throws GeneralSecurityException {
    sua key = (sua) message;
    mwa.a(key.k(), 0);
    mwa.a(key.o().size());
  }

  @Override
  public final void d(Zxa message) throws GeneralSecurityException {
    mwa.a(((tua) message).k());
  }

  @Override
  public final Object e(Zxa message) throws GeneralSecurityException {
    sua key = (sua) message;
    return new Eva(key.o().d());
  }

  @Override
  public final int getVersion() {
    return 0;
  }
}
