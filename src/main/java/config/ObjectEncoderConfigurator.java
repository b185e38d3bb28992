package config;

import com.google.firebase.encoders.ObjectEncoder;

/** firebase-encoders' EncoderConfig as SerializerRegistry implements it: an encoder registered for a class. */
@SuppressWarnings("rawtypes")
public interface ObjectEncoderConfigurator {
    ObjectEncoderConfigurator registerEncoder(Class type, ObjectEncoder encoder);
}
