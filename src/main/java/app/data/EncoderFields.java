package app.data;

import com.google.firebase.encoders.FieldDescriptor;

/** The fields a map entry is encoded as (firebase-encoders' map entry descriptors): its key, then its value. */
public final class EncoderFields {
    public static final FieldDescriptor MAP_KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor MAP_VALUE = FieldDescriptor.of("value");

    private EncoderFields() {
    }
}
