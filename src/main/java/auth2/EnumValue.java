package auth2;

/** protobuf-lite's Internal.EnumLite (an enum with a wire number) as the auth messages name it. */
public interface EnumValue extends com.google.protobuf.Internal.EnumLite {
}
