/*
 * Singleton ObjectEncoder for FirstMessage. Class initialization creates INSTANCE and then sets up
 * three field descriptors, tags 1, 2 and 3, each with Encoding.DEFAULT. Each descriptor goes to
 * FieldProperties.put with a new HashMap of its own.
 */
package app.data;

import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FirstMessageEncoder implements ObjectEncoder {
    public static final FirstMessageEncoder INSTANCE;
    static {
        FirstMessageEncoder firstMessageEncoder = new FirstMessageEncoder();
        INSTANCE = firstMessageEncoder;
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
    }

    /**
     * Casts value to FirstMessage and context to ObjectEncoderContext; arguments of other types
     * raise ClassCastException.
     */
    @Override public final void encode(Object value, Object context) {
        FirstMessage firstMessage = (FirstMessage) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
