/*
 * Holds an identifier and a name string, both empty by default, with one registered default
 * instance that getSharedInstance also returns. dynamicMethod dispatches on i - 1 and returns the
 * memoized flag, a RawInfo, a new instance, a builder or the default.
 */
package app.places.proto;

import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import app.messages.RawInfo;

public final class VersionInfo extends
    MessageBase<VersionInfo, GeneratedWrapper> implements
    MessageDispatcher {

  private static final VersionInfo DEFAULT_INSTANCE;

  static {
    VersionInfo info = new VersionInfo();
    DEFAULT_INSTANCE = info;
    MessageBase.registerDefaultInstance(VersionInfo.class, info);
  }

  private int bitField;
  private byte memoizedIsInitialized;
  private String identifier;
  private String name;

  public VersionInfo() {
    memoizedIsInitialized = 2;
    identifier = "";
    name = "";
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
        return new VersionInfo();
      case 4:
        // 0 is not one of GeneratedWrapper's listed codes, so its default branch applies and the
        // builder starts from VersionInfo's default instance.
        return new GeneratedWrapper(0);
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

  public static VersionInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * ModelDescriptor.getBackend uses this instance when its backend field is null.
   */
  public static VersionInfo getSharedInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getName() {
    return name;
  }

  public final String getIdentifier() {
    return identifier;
  }
}
