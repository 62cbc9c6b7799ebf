package unnamed;

/** Maps {@link oxa.d} values to switch case numbers. */
public final class ViewTypeOrdinalMap {
  /**
   * Indexed by an oxa.d value minus one. It holds case numbers 1 to 7, and 0 for any value not
   * listed.
   */
  public static final int[] ordinalIndices;

  static {
    ordinalIndices = new int[oxa.d.a().length];
    try {
      // Each entry has its own catch, so a missing oxa.d field skips only that entry.
      ordinalIndices[oxa.d.d - 1] = 1;
    } catch (NoSuchFieldError localNoSuchFieldError1) {}
    try {
      ordinalIndices[oxa.d.e - 1] = 2;
    } catch (NoSuchFieldError localNoSuchFieldError2) {}
    try {
      ordinalIndices[oxa.d.c - 1] = 3;
    } catch (NoSuchFieldError localNoSuchFieldError3) {}
    try {
      ordinalIndices[oxa.d.f - 1] = 4;
    } catch (NoSuchFieldError localNoSuchFieldError4) {}
    try {
      ordinalIndices[oxa.d.g - 1] = 5;
    } catch (NoSuchFieldError localNoSuchFieldError5) {}
    try {
      ordinalIndices[oxa.d.a - 1] = 6;
    } catch (NoSuchFieldError localNoSuchFieldError6) {}
    try {
      ordinalIndices[oxa.d.b - 1] = 7;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
  }
}
