package app.data;

/** firebase-encoders-proto's Protobuf.IntEncoding (how an int field is written) under the name the encoders here use. */
public enum NumberEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
