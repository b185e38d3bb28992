/*
 * Defines a protobuf-lite message type with no fields, whose runtime behaviour is reached through
 * dynamicMethod: the protobuf runtime asks it for its default instance, message info, parser, a
 * builder or a new mutable instance. One DEFAULT_INSTANCE is created and registered with
 * GeneratedMessageLite when the class loads, and both the lazily built parser and parseFrom work
 * from that instance.
 */
package cache;

/**
 * Protobuf message without any fields.
 */
public final class EmptyMessage extends
    com.google.protobuf.GeneratedMessageLite<
        cache.EmptyMessage, cache.EmptyMessage.EmptyMessageBuilder>
        implements com.google.protobuf.MessageLiteOrBuilder {
  private EmptyMessage() {
  }
  public static cache.EmptyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // Each runtime request maps to one case, and any MethodToInvoke value without a case falls
    // through to the UnsupportedOperationException at the end.
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports the message as already initialized because there are no fields to check, so the
        // matching setter case has nothing to store.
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
        // Double-checked locking: PARSER is volatile, so a thread that reads a non-null value sees
        // a fully built parser, and the second read inside the lock stops two threads that both
        // saw null from each creating one.
        com.google.protobuf.Parser<cache.EmptyMessage> parser = PARSER;
        if (parser == null) {
          synchronized (cache.EmptyMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<cache.EmptyMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case NEW_BUILDER: {
      return new cache.EmptyMessage.EmptyMessageBuilder();
    }
    case NEW_MUTABLE_INSTANCE: {
      return new cache.EmptyMessage();
    }
    }
    throw new UnsupportedOperationException();
  }

  public static final class EmptyMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<cache.EmptyMessage, cache.EmptyMessage.EmptyMessageBuilder>
      implements com.google.protobuf.MessageLiteOrBuilder {
    private EmptyMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }

  public static cache.EmptyMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private static volatile com.google.protobuf.Parser<cache.EmptyMessage> PARSER;

  private static final cache.EmptyMessage DEFAULT_INSTANCE = new cache.EmptyMessage();

  static {
    // Static initializers run in source order, so DEFAULT_INSTANCE is already assigned here and
    // the registered instance is not null.
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(cache.EmptyMessage.class, DEFAULT_INSTANCE);
  }
}
