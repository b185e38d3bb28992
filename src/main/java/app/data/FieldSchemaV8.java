/*
 * Singleton encoder for RecordV8 values, and the widest schema in this package. Class loading
 * creates eight FieldTags numbered 1 through 8, all using the default NumberEncoding, and passes
 * each with a newly built HashMap to FieldTags.register.
 */
package app.data;

import encoding.EncoderContext;
import encoding.FieldEncoder;
import java.util.HashMap;

public final class FieldSchemaV8 implements FieldEncoder {

  /**
   * Assigned first in the static block, before any of the eight registrations.
   */
  public static final FieldSchemaV8 INSTANCE;

  static {
    INSTANCE = new FieldSchemaV8();
    // One tag per encoded field.
    NumberEncoding encoding1 = NumberEncoding.DEFAULT;
    // Every tag repeats the same steps: fetch the default encoding, build the numbered FieldTag,
    // then pass the tag and its fresh map twice within a single register call.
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
    NumberEncoding encoding5 = NumberEncoding.DEFAULT;
    FieldTag tag5 = new FieldTag(5, encoding5);
    HashMap map5 = new HashMap<>();
    FieldTags.register(tag5, map5, tag5, map5);
    NumberEncoding encoding6 = NumberEncoding.DEFAULT;
    FieldTag tag6 = new FieldTag(6, encoding6);
    HashMap map6 = new HashMap<>();
    FieldTags.register(tag6, map6, tag6, map6);
    NumberEncoding encoding7 = NumberEncoding.DEFAULT;
    FieldTag tag7 = new FieldTag(7, encoding7);
    HashMap map7 = new HashMap<>();
    FieldTags.register(tag7, map7, tag7, map7);
    NumberEncoding encoding8 = NumberEncoding.DEFAULT;
    FieldTag tag8 = new FieldTag(8, encoding8);
    HashMap map8 = new HashMap<>();
    FieldTags.register(tag8, map8, tag8, map8);
  }

  @Override
  public final void encode(Object value, Object target) {
    // A wrong value or target type fails here with ClassCastException.
    RecordV8 record = (RecordV8) value;
    EncoderContext context = (EncoderContext) target;
    throw null;
  }
}
