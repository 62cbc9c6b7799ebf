package unnamed;

public final class KeyFormatProto extends oxa<
    KeyFormatProto, KeyFormatProto.Builder> implements
    aya {
  public KeyFormatProto() {
  }
  public Eua params;

  public final Eua getParams() {
    return params == null ? Eua.q() : params;
  }

  public static KeyFormatProto parseFrom(Fwa data) throws InvalidProtocolBufferException {
    return oxa.a(DEFAULT_INSTANCE, data);
  }
  public static KeyFormatProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      oxa.a<
        KeyFormatProto, Builder> implements
      aya {
    public Builder() {
      super(KeyFormatProto.getDefaultInstance());
    }

  }

  // Dispatches the operations requested by the message runtime.
  @Override
  public final Object a(
      int method,
      Object arg0, Object arg1) {
    switch (ViewTypeOrdinalMap.ordinalIndices[method - 1]) {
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
        return oxa.a(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        gya<KeyFormatProto> parser = PARSER;
        if (parser == null) {
          synchronized (KeyFormatProto.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new oxa.c<KeyFormatProto>(DEFAULT_INSTANCE);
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
    oxa.a(KeyFormatProto.class, DEFAULT_INSTANCE);
  }

  public static volatile gya<KeyFormatProto> PARSER;

}
