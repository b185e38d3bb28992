/*
 * Keeps per-class encoders in two maps, one of ObjectEncoder and one of ValueEncoder, with
 * NoOpEncoder as the fallback. registerEncoder stores the object encoder and removes any value
 * encoder for the same class, so each class holds only the kind registered last. It returns this,
 * so calls can be chained.
 */
package app.data;

import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import config.ObjectEncoderConfigurator;

/**
 * Registry which allows configuring either a {@link ObjectEncoder} or
 * {@link ValueEncoder} for a class.
 */
public final class SerializerRegistry implements ObjectEncoderConfigurator {
    public static final int VERSION;
    static { VERSION = 0; }

    public final Map<Class<?>, ObjectEncoder<?>> serializers;
    public final Map<Class<?>, ValueEncoder<?>> valueSerializers;
    public final ObjectEncoder<Object> fallbackSerializer;

    public SerializerRegistry() {
        this.serializers = new HashMap();
        this.valueSerializers = new HashMap();
        this.fallbackSerializer = NoOpEncoder.INSTANCE;
    }

    @Override public final ObjectEncoderConfigurator registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.serializers.put(cls, objectEncoder);
        this.valueSerializers.remove(cls);
        return this;
    }
}
