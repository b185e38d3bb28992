/*
 * Encoder for TwoFieldMessage whose static block builds descriptors for tags 1 and 2 with
 * Encoding.DEFAULT. It registers each through FieldRegistry.register with a new HashMap.
 */
package app.data;

import java.util.HashMap;

public final class ProtobufTwoFieldEncoder implements encoders.ObjectEncoder {
  public static final ProtobufTwoFieldEncoder INSTANCE = new ProtobufTwoFieldEncoder();

  static {
    FieldDescriptor descriptor = new FieldDescriptor(1, Encoding.DEFAULT);
    HashMap map = new HashMap();
    FieldRegistry.register(descriptor, map, descriptor, map);
    FieldDescriptor descriptor2 = new FieldDescriptor(2, Encoding.DEFAULT);
    HashMap map2 = new HashMap();
    FieldRegistry.register(descriptor2, map2, descriptor2, map2);
  }

  @Override // encoders.ObjectEncoder
  public final void encode(Object obj, Object obj2) {
    // Other argument types fail these casts with ClassCastException.
    TwoFieldMessage twoFieldMessage = (TwoFieldMessage) obj;
    encoders.ObjectEncoderContext objectEncoderContext = (encoders.ObjectEncoderContext) obj2;
    throw null;
  }
}
