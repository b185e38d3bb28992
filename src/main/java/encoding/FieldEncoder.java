package encoding;

/** firebase-encoders' ObjectEncoder under the name the field-schema encoders use. */
@SuppressWarnings("rawtypes")
public interface FieldEncoder extends com.google.firebase.encoders.ObjectEncoder {
}
