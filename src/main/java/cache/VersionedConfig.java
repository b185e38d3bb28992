/*
 * Holds an int version and an optional Parameters value, and static setters write these fields on
 * a given instance directly. A default instance built at class load supplies the getter fallback
 * and seeds newBuilder, the lazily made parser and parseFrom. p routes each requested operation to
 * its case.
 */
package cache;

import java.util.Objects;

public final class VersionedConfig extends dc.w_2<VersionedConfig, VersionedConfig.Builder> implements dc.q0_2 {
  private int version_;
  public static final int VERSION_FIELD_NUMBER = 1;
  /**
   * An unset version reads as 0, the int default.
   */
  public int getVersion() { return version_; }
  /**
   * Any int is accepted without a check, and a null message throws NullPointerException on the
   * write.
   */
  public static void setVersion(VersionedConfig message, int value) {
    message.version_ = value;
  }

  private Parameters params_;
  public static final int PARAMS_FIELD_NUMBER = 2;
  public Parameters getParams() {
    // A null field means unset, so the Parameters default is returned instead of null.
    return params_ == null ? cache.Parameters.getDefaultInstance() : params_;
  }
  public static void setParams(VersionedConfig message, Parameters value) {
    // Both arguments are checked before the write, so null is never stored and this method cannot
    // clear params.
    Objects.requireNonNull(message);
    Objects.requireNonNull(value);
    message.params_ = value;
  }

  @Override
  public final Object p(dc.w_2.f_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VersionedConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // The order matches the field numbers: version_ is 1 and params_ is 2.
          Object[] objects = new Object[] {
            "version_",
            "params_",
          };
          String info = "";
          return new dc.c1_2(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        dc.x0_2<VersionedConfig> parser = PARSER;
        if (parser == null) {
          // The re-read under the lock makes racing threads share one parser, and volatile
          // publishes it to other threads.
          synchronized (VersionedConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new dc.w_2.b_2<VersionedConfig>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // The message always reports itself initialized, so the set case has nothing to store.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:cache.VersionedConfig)
  private static final VersionedConfig DEFAULT_INSTANCE;
  static {
    VersionedConfig defaultInstance = new VersionedConfig();
    // This is assigned before registration, so the registered instance and DEFAULT_INSTANCE are
    // the same object.
    DEFAULT_INSTANCE = defaultInstance;
    dc.w_2.w(
        VersionedConfig.class, defaultInstance);
  }

  public static Builder newBuilder() {
    // The cast assumes that the call on the default instance returns this Builder type.
    return (Builder) DEFAULT_INSTANCE.n();
  }

  public static VersionedConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile dc.x0_2<VersionedConfig> PARSER;

  public static VersionedConfig parseFrom(
      dc.h_2 data,
      dc.o_2 extensionRegistry) {
    return dc.w_2.t(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static final class Builder extends
      dc.w_2.a_2<
        VersionedConfig, Builder> implements
      // @@protoc_insertion_point(builder_implements:cache.VersionedConfig)
      dc.q0_2 {
    // Construct using cache.VersionedConfig.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
