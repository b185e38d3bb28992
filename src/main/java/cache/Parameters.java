/*
 * Builds and parses a Parameters message with no fields of its own. The class initializer makes
 * the sole default instance and passes it to dc.w_2.w. p dispatches on the method kind: it creates
 * fresh instances and builders, returns the default, or lazily makes one shared parser.
 */
package cache;

/**
 * The parameters message a VersionedConfig carries. The first commit names none of its fields, so its content travels as
 * the message's unknown fields (protobuf-lite keeps them).
 */
public final class Parameters extends dc.w_2<Parameters, Parameters.Builder> implements dc.q0_2 {
  private static final Parameters DEFAULT_INSTANCE;
  private static volatile dc.x0_2<Parameters> PARSER;

  static {
    Parameters defaultInstance = new Parameters();
    DEFAULT_INSTANCE = defaultInstance;
    dc.w_2.w(Parameters.class, defaultInstance);
  }

  public static Parameters getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object p(dc.w_2.f_2 method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Parameters();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new dc.c1_2(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        dc.x0_2<Parameters> parser = PARSER;
        if (parser == null) {
          // Double-checked: the volatile PARSER is read again inside the class lock, so threads
          // that both saw null store only one parser.
          synchronized (Parameters.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new dc.w_2.b_2<Parameters>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      // Always answers 1 and stores nothing on SET, so no field check ever runs for this message.
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder extends dc.w_2.a_2<Parameters, Builder> implements dc.q0_2 {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
