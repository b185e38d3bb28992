/*
 * Singleton encoder for ScanToRideBindingBase values. Its static block registers two FieldTags,
 * numbered 1 and 2, each with the default NumberEncoding and its own new HashMap.
 */
package app.data;

import encoding.EncoderContext;
import encoding.FieldEncoder;
import java.util.HashMap;

public final class FieldSchemaV3 implements FieldEncoder {

  public static final FieldSchemaV3 INSTANCE;

  static {
    INSTANCE = new FieldSchemaV3();
    // One tag per encoded field.
    NumberEncoding encoding1 = NumberEncoding.DEFAULT;
    FieldTag tag1 = new FieldTag(1, encoding1);
    HashMap map1 = new HashMap<>();
    FieldTags.register(tag1, map1, tag1, map1);
    NumberEncoding encoding2 = NumberEncoding.DEFAULT;
    FieldTag tag2 = new FieldTag(2, encoding2);
    HashMap map2 = new HashMap<>();
    FieldTags.register(tag2, map2, tag2, map2);
  }

  @Override
  public final void encode(Object value, Object target) {
    // A value of any other type fails this cast with ClassCastException.
    ScanToRideBindingBase record = (ScanToRideBindingBase) value;
    EncoderContext context = (EncoderContext) target;
    throw null;
  }
}
