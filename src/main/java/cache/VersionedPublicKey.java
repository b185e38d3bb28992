/*
 * Defines a protobuf-lite message with three fields: an int version (field 1), a ByteString of key
 * bytes (field 2) and a nested PublicKey message (field 3). Getters read the fields, and static
 * setters write straight into the message passed to them, rejecting null for the two reference
 * fields. The runtime reaches message info, the parser and builders through dynamicMethod. All of
 * these, and newBuilder and parseFrom as well, start from one DEFAULT_INSTANCE that is registered
 * when the class loads.
 */
package cache;

import java.util.Objects;

/**
 * Protobuf message holding a version number, the raw key bytes and a structured public key.
 */
public final class VersionedPublicKey extends
    com.google.protobuf.GeneratedMessageLite<
        cache.VersionedPublicKey, cache.VersionedPublicKey.VersionedPublicKeyBuilder>
        implements com.google.protobuf.MessageLiteOrBuilder {
  private VersionedPublicKey() {
    // Starts the key bytes at the empty ByteString rather than null, so getKeyValue on a new
    // instance returns an empty value; version_ starts at 0 and publicKey_ at null.
    keyValue_ = com.google.protobuf.ByteString.EMPTY;
  }

  public static final int VERSION_FIELD_NUMBER = 1;
  /**
   * @return The version.
   */
  public int getVersion() {
    return version_;
  }
  /**
   * Sets the version on the given message.
   */
  public static void setVersion(cache.VersionedPublicKey message, int value) {

    // Writes into the passed message itself; any int, including 0 and negatives, is stored
    // unchanged.
    message.version_ = value;
  }

  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString keyValue_;
  /**
   * @return The keyValue.
   */
  public com.google.protobuf.ByteString getKeyValue() {
    return keyValue_;
  }
  /**
   * Sets the key bytes on the given message.
   * @throws NullPointerException if {@code value} is null
   */
  public static void setKeyValue(cache.VersionedPublicKey message, com.google.protobuf.ByteString value) {
    // The check runs before the assignment, so a null argument throws and keyValue_ keeps its
    // earlier value.
    Objects.requireNonNull(value);
    message.keyValue_ = value;
  }

  public static final int PUBLIC_KEY_FIELD_NUMBER = 3;
  private cache.PublicKey publicKey_;
  /**
   * @return The publicKey, or its default instance when unset.
   */
  public cache.PublicKey getPublicKey() {
    // An unset nested message is held as null, and callers get PublicKey's default instance
    // instead, so through this getter an unset field looks the same as one set to the default.
    return publicKey_ == null ? cache.PublicKey.getDefaultInstance() : publicKey_;
  }
  /**
   * Sets the public key on the given message.
   * @throws NullPointerException if {@code value} is null
   */
  public static void setPublicKey(
      cache.VersionedPublicKey message, cache.PublicKey value) {
    // A null argument throws here and leaves publicKey_ unchanged, so this setter never puts the
    // field back to null.
    Objects.requireNonNull(value);
    message.publicKey_ = value;
    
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
          // Lists the backing field names in the same order as field numbers 1, 2 and 3, for the
          // runtime to use together with the info string.
          java.lang.Object[] objects = new java.lang.Object[] {
            "version_",
            "keyValue_",
            "publicKey_",
          };
          java.lang.String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Same lazy, lock-guarded creation as in EmptyMessage: the volatile read skips the lock
        // once a parser exists, and the second read inside the lock keeps a single parser.
        com.google.protobuf.Parser<cache.VersionedPublicKey> parser = PARSER;
        if (parser == null) {
          synchronized (cache.VersionedPublicKey.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<cache.VersionedPublicKey>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case NEW_BUILDER: {
      return new cache.VersionedPublicKey.VersionedPublicKeyBuilder();
    }
    case NEW_MUTABLE_INSTANCE: {
      // Goes through the private constructor, so a new mutable instance starts with empty key
      // bytes, as the default instance does.
      return new cache.VersionedPublicKey();
    }
    }
    throw new UnsupportedOperationException();
  }

  public static final class VersionedPublicKeyBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<cache.VersionedPublicKey, cache.VersionedPublicKey.VersionedPublicKeyBuilder>
      implements com.google.protobuf.MessageLiteOrBuilder {
    public VersionedPublicKeyBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }


  private int version_;
  public static cache.VersionedPublicKey.VersionedPublicKeyBuilder newBuilder() {
    // The cast is needed because createBuilder returns the generic builder type; the NEW_BUILDER
    // case in dynamicMethod supplies the VersionedPublicKeyBuilder that is actually created.
    return (cache.VersionedPublicKey.VersionedPublicKeyBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static cache.VersionedPublicKey getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static cache.VersionedPublicKey parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Parses against DEFAULT_INSTANCE, and malformed input surfaces as
    // InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private static volatile com.google.protobuf.Parser<cache.VersionedPublicKey> PARSER;

  private static final cache.VersionedPublicKey DEFAULT_INSTANCE = new cache.VersionedPublicKey();

  static {
    // Static initializers run in source order, so DEFAULT_INSTANCE is assigned before it is
    // registered.
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(cache.VersionedPublicKey.class, DEFAULT_INSTANCE);
  }
}
