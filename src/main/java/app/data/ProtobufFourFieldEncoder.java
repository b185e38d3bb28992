/*
 * Encoder for FourFieldMessage whose static block runs once at class load, building descriptors
 * for tags 1 to 4 with Encoding.DEFAULT. Each descriptor goes to FieldRegistry.register with a
 * fresh HashMap.
 */
package app.data;

import java.util.HashMap;

public final class ProtobufFourFieldEncoder implements encoders.ObjectEncoder {
  /**
   * Single shared instance; it holds no fields of its own.
   */
  public static final ProtobufFourFieldEncoder INSTANCE = new ProtobufFourFieldEncoder();

  static {
    // Tags run 1 through 4 in order, each paired with its own new map.
    FieldDescriptor descriptor = new FieldDescriptor(1, Encoding.DEFAULT);
    HashMap map = new HashMap();
    FieldRegistry.register(descriptor, map, descriptor, map);
    FieldDescriptor descriptor2 = new FieldDescriptor(2, Encoding.DEFAULT);
    HashMap map2 = new HashMap();
    FieldRegistry.register(descriptor2, map2, descriptor2, map2);
    FieldDescriptor descriptor3 = new FieldDescriptor(3, Encoding.DEFAULT);
    HashMap map3 = new HashMap();
    FieldRegistry.register(descriptor3, map3, descriptor3, map3);
    FieldDescriptor descriptor4 = new FieldDescriptor(4, Encoding.DEFAULT);
    HashMap map4 = new HashMap();
    FieldRegistry.register(descriptor4, map4, descriptor4, map4);
  }

  @Override // encoders.ObjectEncoder
  public final void encode(Object obj, Object obj2) {
    FourFieldMessage fourFieldMessage = (FourFieldMessage) obj;
    encoders.ObjectEncoderContext objectEncoderContext = (encoders.ObjectEncoderContext) obj2;
    throw null;
  }
}
