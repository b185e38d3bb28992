/*
 * Singleton ObjectEncoder for FifthMessage. Its static block first creates INSTANCE and then
 * builds four ProtobufProperty descriptors with tags 1 to 4, all using Encoding.DEFAULT. Each
 * descriptor is passed to FieldProperties.put together with its own new HashMap. The descriptors
 * are built once, when the class is initialized.
 */
package app.data;

import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FifthMessageEncoder implements ObjectEncoder {
    public static final FifthMessageEncoder INSTANCE;
    static {
        FifthMessageEncoder fifthMessageEncoder = new FifthMessageEncoder();
        INSTANCE = fifthMessageEncoder;
        // Every field uses Encoding.DEFAULT; only the tag number differs between the four blocks.
        Encoding encoding = Encoding.DEFAULT;
        ProtobufProperty property = new ProtobufProperty(1, encoding);
        HashMap map = new HashMap<>();
        FieldProperties.put(property, map, property, map);
        Encoding encoding2 = Encoding.DEFAULT;
        ProtobufProperty property2 = new ProtobufProperty(2, encoding2);
        HashMap map2 = new HashMap<>();
        FieldProperties.put(property2, map2, property2, map2);
        Encoding encoding3 = Encoding.DEFAULT;
        ProtobufProperty property3 = new ProtobufProperty(3, encoding3);
        HashMap map3 = new HashMap<>();
        FieldProperties.put(property3, map3, property3, map3);
        Encoding encoding4 = Encoding.DEFAULT;
        ProtobufProperty property4 = new ProtobufProperty(4, encoding4);
        HashMap map4 = new HashMap<>();
        FieldProperties.put(property4, map4, property4, map4);
    }

    /**
     * Casts value to FifthMessage and context to ObjectEncoderContext, so an argument of another
     * type ends in ClassCastException.
     */
    @Override public final void encode(Object value, Object context) {
        FifthMessage fifthMessage = (FifthMessage) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
