/*
 * Writes a Map.Entry into an encoder context as two fields, with the key under MAP_KEY and the
 * value under MAP_VALUE. One shared instance is provided.
 */
package app.data;

import java.io.IOException;
import java.util.Map;

import encoders.EncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class MapEntryEncoder implements ObjectEncoder {

    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object object, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) object;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.add(EncoderFields.MAP_KEY, entry.getKey());
        encoderContext.add(EncoderFields.MAP_VALUE, entry.getValue());
    }
}
