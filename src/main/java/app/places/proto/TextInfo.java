/*
 * Holds a title and a summary string, both empty by default, behind one registered default
 * instance that getSharedInstance also returns. dynamicMethod dispatches on i - 1, like the
 * sibling message classes.
 */
package app.places.proto;

import app.messages.MessageBase;
import app.messages.MessageBuilder;
import app.messages.MessageDispatcher;
import app.messages.RawInfo;

/**
 * Text label.
 */
public final class TextInfo extends
    MessageBase<TextInfo, MessageBuilder> implements MessageDispatcher {

  private static final TextInfo DEFAULT_INSTANCE;

  static {
    TextInfo info = new TextInfo();
    DEFAULT_INSTANCE = info;
    MessageBase.registerDefaultInstance(TextInfo.class, info);
  }

  private int bitField;
  private byte memoizedIsInitialized;
  private String title;
  private String summary;

  public TextInfo() {
    memoizedIsInitialized = 2;
    title = "";
    summary = "";
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    int i2;
    // i = 5 returns a MessageBuilder built with 16. In the default branch a null obj resets the
    // flag to 0 and a non-null obj sets it to 1.
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 2:
        return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new TextInfo();
      case 4:
        return new MessageBuilder(16);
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

  public static TextInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * ModelDescriptor.getTextInfo returns this instance whenever its textInfo field is null.
   */
  public static TextInfo getSharedInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getTitle() {
    return title;
  }

  public final String getSummary() {
    return summary;
  }
}
