/*
 * A protobuf-lite message whose getDefaultInstance, builder and parseFrom all rest on one
 * DEFAULT_INSTANCE. dynamicMethod serves the requests GeneratedMessageLite makes: new instances
 * and builders, the default instance, message info, a lazily built shared parser and a fixed
 * initialized state. DEFAULT_INSTANCE is created and registered during static initialization,
 * which runs before getDefaultInstance, parseFrom or a builder can use it.
 */
package cache;

/**
 * The public key message a VersionedPublicKey carries. The first commit names none of its fields,
 * so its content travels as the message's unknown fields (protobuf-lite keeps them).
 */
public final class PublicKey extends
    com.google.protobuf.GeneratedMessageLite<
        cache.PublicKey, cache.PublicKey.PublicKeyBuilder>
        implements com.google.protobuf.MessageLiteOrBuilder {
  private PublicKey() {
  }
  public static cache.PublicKey getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.String info = "\0\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, null);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily made parser: the volatile field is read again inside the class lock, so
        // concurrent first calls keep a single DefaultInstanceBasedParser.
        com.google.protobuf.Parser<cache.PublicKey> parser = PARSER;
        if (parser == null) {
          synchronized (cache.PublicKey.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<cache.PublicKey>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case NEW_BUILDER: {
      return new cache.PublicKey.PublicKeyBuilder();
    }
    case NEW_MUTABLE_INSTANCE: {
      return new cache.PublicKey();
    }
    }
    throw new UnsupportedOperationException();
  }

  public static final class PublicKeyBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<cache.PublicKey, cache.PublicKey.PublicKeyBuilder>
      implements com.google.protobuf.MessageLiteOrBuilder {
    private PublicKeyBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }

  /**
   * Parses the bytes through GeneratedMessageLite against the default instance. Malformed data
   * throws InvalidProtocolBufferException, and the registry is consulted for extensions.
   */
  public static cache.PublicKey parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private static volatile com.google.protobuf.Parser<cache.PublicKey> PARSER;

  /**
   * Declared before the static block below, so it is already set when registerDefaultInstance
   * receives it.
   */
  private static final cache.PublicKey DEFAULT_INSTANCE = new cache.PublicKey();

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(cache.PublicKey.class, DEFAULT_INSTANCE);
  }
}
