package unnamed;

/** Maps {@link GeneratedMessageLite.MethodToInvoke} values to switch case numbers. */
public final class MethodToInvokeSwitchMap2{

  public static final int[] ordinalIndices;

  static {
    // Same table as MethodToInvokeSwitchMap: a MethodToInvoke value minus one maps to cases 1 to 7, and
    // unlisted values map to 0.
    ordinalIndices = new int[GeneratedMessageLite.MethodToInvoke.values().length];
    try {
      // Separate catches let one missing MethodToInvoke field leave only its own entry at 0.
      ordinalIndices[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
    } catch (NoSuchFieldError localNoSuchFieldError1) {

    }
    try {
      ordinalIndices[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER - 1] = 2;
    } catch (NoSuchFieldError localNoSuchFieldError2) {

    }
    try {
      ordinalIndices[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
    } catch (NoSuchFieldError localNoSuchFieldError3) {

    }
    try {
      ordinalIndices[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
    } catch (NoSuchFieldError localNoSuchFieldError4) {

    }
    try {
      ordinalIndices[GeneratedMessageLite.MethodToInvoke.GET_PARSER - 1] = 5;
    } catch (NoSuchFieldError localNoSuchFieldError5) {

    }
    try {
      ordinalIndices[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
    } catch (NoSuchFieldError localNoSuchFieldError6) {

    }
    try {
      ordinalIndices[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
    } catch (NoSuchFieldError localNoSuchFieldError) {

    }

  }

}
