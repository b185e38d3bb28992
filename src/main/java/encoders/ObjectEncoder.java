package encoders;

/** firebase-encoders' ObjectEncoder under the name the first commit uses. */
@SuppressWarnings("rawtypes")
public interface ObjectEncoder extends com.google.firebase.encoders.ObjectEncoder {
}
