package encoders;

/** firebase-encoders' ObjectEncoderContext under the name the map-entry and log encoders use. */
public interface EncoderContext extends com.google.firebase.encoders.ObjectEncoderContext {
}
