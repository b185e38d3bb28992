/*
 * Singleton encoder for ComparableKey values. Its static block registers FieldTags numbered 3, 4
 * and 5, each with the default NumberEncoding and its own HashMap.
 */
package app.data;

import encoding.EncoderContext;
import encoding.FieldEncoder;
import java.util.HashMap;

public final class FieldSchemaV4 implements FieldEncoder {

  public static final FieldSchemaV4 INSTANCE;

  static {
    INSTANCE = new FieldSchemaV4();
    // One tag per encoded field.
    NumberEncoding encoding3 = NumberEncoding.DEFAULT;
    // Numbering starts at 3 here, so this schema registers no tag with number 1 or 2.
    FieldTag tag3 = new FieldTag(3, encoding3);
    HashMap map3 = new HashMap<>();
    FieldTags.register(tag3, map3, tag3, map3);
    NumberEncoding encoding4 = NumberEncoding.DEFAULT;
    FieldTag tag4 = new FieldTag(4, encoding4);
    HashMap map4 = new HashMap<>();
    FieldTags.register(tag4, map4, tag4, map4);
    NumberEncoding encoding5 = NumberEncoding.DEFAULT;
    FieldTag tag5 = new FieldTag(5, encoding5);
    HashMap map5 = new HashMap<>();
    FieldTags.register(tag5, map5, tag5, map5);
  }

  @Override
  public final void encode(Object value, Object target) {
    // Arguments of the wrong type fail these casts with ClassCastException.
    ComparableKey record = (ComparableKey) value;
    EncoderContext context = (EncoderContext) target;
    throw null;
  }
}
