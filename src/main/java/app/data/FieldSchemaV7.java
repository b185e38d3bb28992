/*
 * Singleton encoder for RecordV7 values. At class load it creates four FieldTags, numbered 1
 * through 4, each using the default NumberEncoding, and registers every one with its own new
 * HashMap through FieldTags.register.
 */
package app.data;

import encoding.EncoderContext;
import encoding.FieldEncoder;
import java.util.HashMap;

public final class FieldSchemaV7 implements FieldEncoder {

  public static final FieldSchemaV7 INSTANCE;

  static {
    INSTANCE = new FieldSchemaV7();
    // One tag per encoded field.
    NumberEncoding encoding1 = NumberEncoding.DEFAULT;
    FieldTag tag1 = new FieldTag(1, encoding1);
    HashMap map1 = new HashMap<>();
    FieldTags.register(tag1, map1, tag1, map1);
    NumberEncoding encoding2 = NumberEncoding.DEFAULT;
    FieldTag tag2 = new FieldTag(2, encoding2);
    HashMap map2 = new HashMap<>();
    FieldTags.register(tag2, map2, tag2, map2);
    NumberEncoding encoding3 = NumberEncoding.DEFAULT;
    FieldTag tag3 = new FieldTag(3, encoding3);
    HashMap map3 = new HashMap<>();
    FieldTags.register(tag3, map3, tag3, map3);
    NumberEncoding encoding4 = NumberEncoding.DEFAULT;
    FieldTag tag4 = new FieldTag(4, encoding4);
    HashMap map4 = new HashMap<>();
    FieldTags.register(tag4, map4, tag4, map4);
  }

  @Override
  public final void encode(Object value, Object target) {
    // Both arguments are cast before use, so a value other than a RecordV7, or a target other than
    // an EncoderContext, throws ClassCastException.
    RecordV7 record = (RecordV7) value;
    EncoderContext context = (EncoderContext) target;
    throw null;
  }
}
