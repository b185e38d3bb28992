package app.data;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder SerializerRegistry falls back on for a class nothing is registered for: it writes
 * nothing and fails, naming the type (firebase-encoders' default fallback encoder).
 */
public final class NoOpEncoder implements ObjectEncoder<Object> {
    public static final NoOpEncoder INSTANCE = new NoOpEncoder();

    private NoOpEncoder() {
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) throws EncodingException {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
