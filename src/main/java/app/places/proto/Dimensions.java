/*
 * Holds a width and height pair, and each value is marked present by its own bit in bitField when
 * set through the static setters. The class keeps one registered default instance and hands out
 * DimensionsBuilder objects through newBuilder. dynamicMethod answers runtime requests by the same
 * case dispatch as the sibling message classes.
 */
package app.places.proto;

import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import app.messages.RawInfo;

/**
 * Dimensions description (width x height).
 */
public final class Dimensions extends
    MessageBase<Dimensions, DimensionsBuilder> implements MessageDispatcher {

  private static final Dimensions DEFAULT_INSTANCE;

  static {
    Dimensions info = new Dimensions();
    DEFAULT_INSTANCE = info;
    MessageBase.registerDefaultInstance(Dimensions.class, info);
  }

  private int bitField;
  private byte memoizedIsInitialized;
  private int width;
  private int height;

  public Dimensions() {
    memoizedIsInitialized = 2;
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    int i2;
    // i - 1 selects the case. i = 5 gives a DimensionsBuilder, and since both of its constructors
    // start from the default Dimensions, passing null changes nothing.
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 2:
        return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new Dimensions();
      case 4:
        return new DimensionsBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        if (obj == null) {
          i2 = 0;
        } else {
          i2 = 1;
        }
        memoizedIsInitialized = (byte) i2;
        return null;
    }
  }

  public static DimensionsBuilder newBuilder() {
    return (DimensionsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Dimensions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setWidth(Dimensions dimensions, int value) {
    // Bit 1 marks width as set and setHeight's bit 2 marks height, so bitField is 3 after both
    // calls. Both setters write directly into the instance passed in.
    dimensions.bitField |= 1;
    dimensions.width = value;
  }

  public static void setHeight(Dimensions dimensions, int value) {
    dimensions.bitField |= 2;
    dimensions.height = value;
  }

  public final int getWidth() {
    return width;
  }

  public final int getHeight() {
    return height;
  }
}
