package unnamed;

/** Maps {@link oxa.d} values to switch case numbers. */
public final class ViewTypeOrdinalMap2{

  public static final int[] ordinalIndices;

  static {
    // Same table as ViewTypeOrdinalMap: an oxa.d value minus one maps to cases 1 to 7, and
    // unlisted values map to 0.
    ordinalIndices = new int[oxa.d.a().length];
    try {
      // Separate catches let one missing oxa.d field leave only its own entry at 0.
      ordinalIndices[oxa.d.d - 1] = 1;
    } catch (NoSuchFieldError localNoSuchFieldError1) {

    }
    try {
      ordinalIndices[oxa.d.e - 1] = 2;
    } catch (NoSuchFieldError localNoSuchFieldError2) {

    }
    try {
      ordinalIndices[oxa.d.c - 1] = 3;
    } catch (NoSuchFieldError localNoSuchFieldError3) {

    }
    try {
      ordinalIndices[oxa.d.f - 1] = 4;
    } catch (NoSuchFieldError localNoSuchFieldError4) {

    }
    try {
      ordinalIndices[oxa.d.g - 1] = 5;
    } catch (NoSuchFieldError localNoSuchFieldError5) {

    }
    try {
      ordinalIndices[oxa.d.a - 1] = 6;
    } catch (NoSuchFieldError localNoSuchFieldError6) {

    }
    try {
      ordinalIndices[oxa.d.b - 1] = 7;
    } catch (NoSuchFieldError localNoSuchFieldError) {

    }

  }

}
