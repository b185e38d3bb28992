/*
 * Holds an application's package name, app name, enabled flag and a category code, all read
 * through getters. One default instance is built when the class loads and registered with
 * MessageBase, and both getDefaultInstance and getSharedInstance return it. dynamicMethod
 * dispatches the runtime's requests by case number, and getCategoryCode decodes the stored
 * category through EnumUtils.
 */
package app.places.proto;

import util.EnumUtils;

import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import app.messages.RawInfo;

/**
 * Application descriptor.
 */
public final class AppInfo extends
    MessageBase<AppInfo, GeneratedWrapper> implements MessageDispatcher {

  private static final AppInfo DEFAULT_INSTANCE;

  static {
    AppInfo instance = new AppInfo();
    DEFAULT_INSTANCE = instance;
    MessageBase.registerDefaultInstance(AppInfo.class, instance);
  }

  private int bitField;
  private byte memoizedIsInitialized;
  private String packageName;
  private boolean enabled;
  private int category; // Status
  private String appName;

  public AppInfo() {
    // 2 is a third value, distinct from the 0 or 1 that dynamicMethod's default branch writes, and
    // case 0 reports whichever value is current.
    memoizedIsInitialized = 2;
    packageName = "";
    appName = "";
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    int i2;
    // The case is i - 1. i = 1 returns the flag, 3 a RawInfo carrying StatusVerifier, 4 a fresh
    // AppInfo, 5 a GeneratedWrapper for AppInfo, and 6 the default instance. Any other i, such as
    // 2, stores 1 for a non-null obj or 0 for a null one, then returns null.
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 2:
        return new RawInfo(
            DEFAULT_INSTANCE, "", new Object[]{"", "", "", StatusVerifier.VERIFIER, "",
            ""});
      case 3:
        return new AppInfo();
      case 4:
        return new GeneratedWrapper(1);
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

  public static AppInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * ModelDescriptor.getAppInfo returns this object whenever its appInfo field is null.
   */
  public static AppInfo getSharedInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getAppName() {
    return appName;
  }

  public final String getPackageName() {
    return packageName;
  }

  public final int getCategoryCode() {
    int a = EnumUtils.forNumber(category);
    // A decoded value of 0 is reported as 1. StatusVerifier accepts exactly the raw values that do
    // not decode to 0, so an accepted value passes through unchanged.
    return a == 0 ? 1 : a;
  }
}
