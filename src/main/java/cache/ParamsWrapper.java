/*
 * Holds one optional Options value, and its getter falls back to the Options default instance when
 * the value is unset. A single default instance is created when the class loads. That instance
 * seeds the builder, the lazily created parser and parseFrom. p dispatches each requested
 * operation to its matching case.
 */
package cache;

public final class ParamsWrapper extends dc.w_2<ParamsWrapper, ParamsWrapper.Builder> implements dc.q0_2 {
  private Options params_;
  public static final int PARAMS_FIELD_NUMBER = 1;
  public Options getParams() {
    // A null field means unset, so callers get the default instead of null.
    return params_ == null ? cache.Options.getDefaultInstance() : params_;
  }

  @Override
  public final Object p(dc.w_2.f_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ParamsWrapper();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names are listed in field-number order, with params_ as field 1.
          Object[] objects = new Object[] {
            "params_",
          };
          String info = "";
          return new dc.c1_2(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        dc.x0_2<ParamsWrapper> parser = PARSER;
        if (parser == null) {
          // The second read inside the lock stops two threads that both saw null from each
          // creating a parser. Because PARSER is volatile, the stored parser is visible to other
          // threads.
          synchronized (ParamsWrapper.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new dc.w_2.b_2<ParamsWrapper>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // The message always reports itself initialized, so there is nothing to memoize.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:cache.ParamsWrapper)
  private static final ParamsWrapper DEFAULT_INSTANCE;
  static {
    ParamsWrapper defaultInstance = new ParamsWrapper();
    // This is assigned before the registration call, so DEFAULT_INSTANCE is already non-null if
    // that call reads it.
    DEFAULT_INSTANCE = defaultInstance;
    dc.w_2.w(
        ParamsWrapper.class, defaultInstance);
  }

  public static ParamsWrapper getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile dc.x0_2<ParamsWrapper> PARSER;

  public static ParamsWrapper parseFrom(
      dc.h_2 data,
      dc.o_2 extensionRegistry) {
    return dc.w_2.t(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static final class Builder extends
      dc.w_2.a_2<
        ParamsWrapper, Builder> implements
      // @@protoc_insertion_point(builder_implements:cache.ParamsWrapper)
      dc.q0_2 {
    /**
     * The constructor is private, so builders come only from the NEW_BUILDER case.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
