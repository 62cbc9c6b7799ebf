package unnamed;

/** Maps {@link GeneratedMessageLite.MethodToInvoke} values to switch case numbers. */
public final class MethodToInvokeSwitchMap {
  /**
   * Indexed by a MethodToInvoke value minus one. It holds case numbers 1 to 7, and 0 for any value not
   * listed.
   */
  public static final int[] ordinalIndices;

  static {
    ordinalIndices = new int[GeneratedMessageLite.MethodToInvoke.values().length];
    try {
      // Each entry has its own catch, so a missing MethodToInvoke field skips only that entry.
      ordinalIndices[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
    } catch (NoSuchFieldError localNoSuchFieldError1) {}
    try {
      ordinalIndices[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER - 1] = 2;
    } catch (NoSuchFieldError localNoSuchFieldError2) {}
    try {
      ordinalIndices[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
    } catch (NoSuchFieldError localNoSuchFieldError3) {}
    try {
      ordinalIndices[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
    } catch (NoSuchFieldError localNoSuchFieldError4) {}
    try {
      ordinalIndices[GeneratedMessageLite.MethodToInvoke.GET_PARSER - 1] = 5;
    } catch (NoSuchFieldError localNoSuchFieldError5) {}
    try {
      ordinalIndices[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
    } catch (NoSuchFieldError localNoSuchFieldError6) {}
    try {
      ordinalIndices[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
  }
}
