/*
 * A message class with one optional KeyParams field, built on the lite message runtime. The
 * runtime calls dynamicMethod to create instances and builders, fetch the default instance and get
 * a lazily created parser. The static block registers DEFAULT_INSTANCE with the runtime when the
 * class loads, and parseFrom parses through that instance.
 */
package unnamed;

public final class KeyFormatProto extends GeneratedMessageLite<
    KeyFormatProto, KeyFormatProto.Builder> implements
    MessageLiteOrBuilder {
  public KeyFormatProto() {
  }
  public KeyParams params;

  public final KeyParams getParams() {
    // An unset field reads as the KeyParams default instance, so callers never get null from this
    // getter.
    return params == null ? KeyParams.getDefaultInstance() : params;
  }

  public static KeyFormatProto parseFrom(LiteralByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeyFormatProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        KeyFormatProto, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(KeyFormatProto.getDefaultInstance());
    }

  }

  // Dispatches the operations requested by the message runtime.
  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // The request number is mapped through the ordinalIndices table before the switch, and any
    // index without a case throws UnsupportedOperationException.
    switch (MethodToInvokeSwitchMap.ordinalIndices[method - 1]) {
      case 1: {
        return new KeyFormatProto();
      }
      case 2: {
        return new Builder();
      }
      case 3: {
        Object[] objects = new Object[] {
            ""
        };
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // Double-checked locking: the volatile PARSER lets the unlocked read see a fully built
        // parser, and the second check inside the lock keeps two threads from both creating one.
        Parser<KeyFormatProto> parser = PARSER;
        if (parser == null) {
          synchronized (KeyFormatProto.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<KeyFormatProto>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 6: {
        return (byte) 1;
      }
      case 7: {
        return null;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  public static final KeyFormatProto DEFAULT_INSTANCE = new KeyFormatProto();
  static {
    GeneratedMessageLite.registerDefaultInstance(KeyFormatProto.class, DEFAULT_INSTANCE);
  }

  public static volatile Parser<KeyFormatProto> PARSER;

}
