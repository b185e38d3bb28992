/*
 * An encoder meant for ErrorInfo values, exposed as one shared instance. When the class is loaded,
 * its static block builds six field tag descriptors, numbered 1 through 6, and hands each one to
 * ProtoTagSupport. encode takes the object and the context and casts them to their expected types.
 */
package app.data;

import java.util.HashMap;

import encoders.EncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorEncoder implements ObjectEncoder {

    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    static {
        // Each of the six steps builds a ProtoFieldTag with the next field number and default
        // integer encoding, passing it twice with a fresh HashMap to putTag.
        IntegerEncoding encoding = IntegerEncoding.DEFAULT;
        ProtoFieldTag tag = new ProtoFieldTag(1, encoding);
        HashMap properties = new HashMap<>();
        ProtoTagSupport.putTag(tag, properties, tag, properties);
        IntegerEncoding encoding2 = IntegerEncoding.DEFAULT;
        ProtoFieldTag tag2 = new ProtoFieldTag(2, encoding2);
        HashMap properties2 = new HashMap<>();
        ProtoTagSupport.putTag(tag2, properties2, tag2, properties2);
        IntegerEncoding encoding3 = IntegerEncoding.DEFAULT;
        ProtoFieldTag tag3 = new ProtoFieldTag(3, encoding3);
        HashMap properties3 = new HashMap<>();
        ProtoTagSupport.putTag(tag3, properties3, tag3, properties3);
        IntegerEncoding encoding4 = IntegerEncoding.DEFAULT;
        ProtoFieldTag tag4 = new ProtoFieldTag(4, encoding4);
        HashMap properties4 = new HashMap<>();
        ProtoTagSupport.putTag(tag4, properties4, tag4, properties4);
        IntegerEncoding encoding5 = IntegerEncoding.DEFAULT;
        ProtoFieldTag tag5 = new ProtoFieldTag(5, encoding5);
        HashMap properties5 = new HashMap<>();
        ProtoTagSupport.putTag(tag5, properties5, tag5, properties5);
        IntegerEncoding encoding6 = IntegerEncoding.DEFAULT;
        ProtoFieldTag tag6 = new ProtoFieldTag(6, encoding6);
        HashMap properties6 = new HashMap<>();
        ProtoTagSupport.putTag(tag6, properties6, tag6, properties6);
    }

    @Override
    public final void encode(Object object, Object context) {
        // If the arguments have any other types, these casts throw ClassCastException.
        ErrorInfo error = (ErrorInfo) object;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
