/*
 * Holds a name and a list of ModelBinding entries behind one registered default instance. Unlike
 * the other message classes here, it keeps no memoized flag. Its dynamicMethod answers 1 for i = 1
 * and returns null with no side effect for any i outside 1 and 3 to 6.
 */
package app.places.proto;

import app.messages.EmptyList;
import app.messages.MessageBase;
import app.messages.MessageBuilder;
import app.messages.MessageDispatcher;
import app.messages.ProtoList;
import app.messages.RawInfo;

/**
 * Group of bindings for a specific model.
 */
public final class ModelGroup extends MessageBase<ModelGroup, MessageBuilder> implements
    MessageDispatcher {

  private static final ModelGroup DEFAULT_INSTANCE;

  static {
    ModelGroup info = new ModelGroup();
    DEFAULT_INSTANCE = info;
    MessageBase.registerDefaultInstance(ModelGroup.class, info);
  }

  private int bitField;
  private String name;
  private ProtoList<ModelBinding> bindings;

  public ModelGroup() {
    name = "";
    // Starts as the shared EmptyList, cast through the raw ProtoList type to the ModelBinding
    // element type.
    bindings = (ProtoList<ModelBinding>) (ProtoList) EmptyList.EMPTY;
  }

  public static ModelGroup getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[]{"", "", "", ModelBinding.class});
      case 3:
        return new ModelGroup();
      case 4:
        // i = 5 creates a MessageBuilder with 17, next to MetricPair's 15 and TextInfo's 16.
        return new MessageBuilder(17);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
