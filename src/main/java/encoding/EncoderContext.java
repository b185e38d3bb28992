package encoding;

/** firebase-encoders' ObjectEncoderContext under the name the field-schema encoders use. */
public interface EncoderContext extends com.google.firebase.encoders.ObjectEncoderContext {
}
