/*
 * Holds two doubles, x and y, read through getters. One registered default instance is returned by
 * both getInstance and getDefaultInstance. dynamicMethod dispatches runtime requests on i - 1,
 * like the other message classes here.
 */
package app.places.proto;

import app.messages.MessageBase;
import app.messages.MessageBuilder;
import app.messages.MessageDispatcher;
import app.messages.RawInfo;

/**
 * Pair of double values.
 */
public final class MetricPair extends MessageBase<MetricPair, MessageBuilder> implements
    MessageDispatcher {

  private static final MetricPair DEFAULT_INSTANCE;

  static {
    MetricPair info = new MetricPair();
    DEFAULT_INSTANCE = info;
    MessageBase.registerDefaultInstance(MetricPair.class, info);
  }

  private int bitField;
  private byte memoizedIsInitialized;
  private double x;
  private double y;

  public MetricPair() {
    memoizedIsInitialized = 2;
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    int i2;
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 2:
        return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new MetricPair();
      case 4:
        // i = 5 yields a MessageBuilder created with 15. TextInfo passes 16 and ModelGroup passes
        // 17 to the same constructor.
        return new MessageBuilder(15);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Any i other than 1 or 3 to 6 lands here. A non-null obj sets the flag to 1 and a null
        // obj sets it to 0, replacing the 2 set by the constructor.
        if (obj == null) {
          i2 = 0;
        } else {
          i2 = 1;
        }
        memoizedIsInitialized = (byte) i2;
        return null;
    }
  }

  public static MetricPair getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * ModelDescriptor.getProfile falls back to this instance when its profile field is null.
   */
  public static MetricPair getInstance() {
    return DEFAULT_INSTANCE;
  }

  public final double getX() {
    return x;
  }

  public final double getY() {
    return y;
  }
}
