/*
 * An encoder meant for ResponseInfo values, exposed as one shared instance. On class load it
 * builds three field tag descriptors, numbered 1 to 3 with default integer encoding, for
 * ProtoTagSupport. encode casts its arguments to ResponseInfo and EncoderContext.
 */
package app.data;

import java.util.HashMap;

import encoders.EncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Only three fields are declared here, compared with six in the request and error encoders.
 */
public final class ResponseEncoder implements ObjectEncoder {

    public static final ResponseEncoder INSTANCE = new ResponseEncoder();

    static {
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
    }

    @Override
    public final void encode(Object object, Object context) {
        ResponseInfo response = (ResponseInfo) object;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
