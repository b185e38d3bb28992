/*
 * Encoder for FiveFieldMessage whose static block builds one FieldDescriptor per tag from 1 to 5,
 * all with Encoding.DEFAULT. It hands each descriptor to FieldRegistry.register together with a
 * new HashMap.
 */
package app.data;

import java.util.HashMap;

public final class ProtobufFiveFieldEncoder implements encoders.ObjectEncoder {
  /**
   * One shared instance; the class keeps no per-object fields.
   */
  public static final ProtobufFiveFieldEncoder INSTANCE = new ProtobufFiveFieldEncoder();

  static {
    // Each tag gets its own descriptor and its own map, and the same pair is passed twice in every
    // register call.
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
    FieldDescriptor descriptor5 = new FieldDescriptor(5, Encoding.DEFAULT);
    HashMap map5 = new HashMap();
    FieldRegistry.register(descriptor5, map5, descriptor5, map5);
  }

  @Override // encoders.ObjectEncoder
  public final void encode(Object obj, Object obj2) {
    FiveFieldMessage fiveFieldMessage = (FiveFieldMessage) obj;
    encoders.ObjectEncoderContext objectEncoderContext = (encoders.ObjectEncoderContext) obj2;
    throw null;
  }
}
