/*
 * Reads version data from the PackageManager on demand. getVersionCode calls loadVersionInfo the
 * first time it runs, which stores versionCode and versionName on the instance; both methods lock
 * this object. A separate static helper derives an id string from an options object.
 */
package app.instanceid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import ic.d_2;

/**
 * Loads and caches the version info of the current package.
 */
public class AppVersionInfo {

    public final Context context;
    public int retryCount = 0;
    public int cachedCode;
    public String versionCode;
    public String versionName;

    /**
     * Returns the explicitly configured id, else the app id itself, or the second
     * ":"-separated part of an app id that starts with "1:".
     */
    public static String getAppIdFromOptions(d_2 options) {
        options.a();
        String appId = options.c.e;
        if (appId != null) {
            return appId;
        }
        options.a();
        String projectId = options.c.b;
        // A value without the "1:" prefix is returned whole. For example, "1:abc:xyz" splits to
        // [1, abc, xyz], and the method returns "abc".
        if (!projectId.startsWith("1:")) {
            return projectId;
        }
        String[] split = projectId.split(":");
        // "1:" splits to just [1], because split drops trailing empty strings, so the method
        // returns null. "1::x" gives an empty second part and also returns null.
        if (split.length < 2) {
            return null;
        }
        String appId2 = split[1];
        if (appId2.isEmpty()) {
            return null;
        }
        return appId2;
    }

    public AppVersionInfo(Context context) {
        this.context = context;
    }

    public synchronized String getVersionCode() {
        if (versionCode == null) {
            // If the package lookup fails, versionCode stays null, so the lookup is repeated on
            // every call and null is returned. loadVersionInfo re-enters the same lock, which Java
            // allows.
            loadVersionInfo();
        }
        return versionCode;
    }

    public final PackageInfo getPackageInfo2(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            int length = String.valueOf(e).length();
            StringBuilder sb = new     StringBuilder(length + 23);
            return null;
        }
    }

    public final synchronized void loadVersionInfo() {
        PackageInfo packageInfo = getPackageInfo2(context.getPackageName());
        if (packageInfo != null) {
            versionCode = Integer.toString(packageInfo.versionCode);
            versionName = packageInfo.versionName;
        }
    }
}
