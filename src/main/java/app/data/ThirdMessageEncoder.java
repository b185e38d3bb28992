/*
 * Singleton ObjectEncoder for ThirdMessage. Its static block creates INSTANCE and builds a single
 * field descriptor, tag 1 with Encoding.DEFAULT, which is passed to FieldProperties.put with a new
 * HashMap.
 */
package app.data;

import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThirdMessageEncoder implements ObjectEncoder {
    public static final ThirdMessageEncoder INSTANCE;
    static {
        ThirdMessageEncoder thirdMessageEncoder = new ThirdMessageEncoder();
        INSTANCE = thirdMessageEncoder;
        Encoding encoding = Encoding.DEFAULT;
        ProtobufProperty property = new ProtobufProperty(1, encoding);
        HashMap map = new HashMap<>();
        FieldProperties.put(property, map, property, map);
    }

    /**
     * Casts value to ThirdMessage and context to ObjectEncoderContext; arguments of other types
     * raise ClassCastException.
     */
    @Override public final void encode(Object value, Object context) {
        ThirdMessage thirdMessage = (ThirdMessage) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
