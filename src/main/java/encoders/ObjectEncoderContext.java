package encoders;

/** firebase-encoders' ObjectEncoderContext under the name the first commit uses. */
public interface ObjectEncoderContext extends com.google.firebase.encoders.ObjectEncoderContext {
}
