package mlkit.core;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.RecentlyNonNull;

import i8.k_2;

public class CommonUtils {
    public static final k_2 logger = new k_2("CommonUtils", "");

    /**
     * Return the App version code.
     *
     * @param context a context
     *
     * @return the version code of the app, or the empty string if failed to get the app version.
     */
    @RecentlyNonNull
    public static String getAppVersionCode(@RecentlyNonNull Context context) {
        try {
            // The int versionCode is returned as its decimal string, so 42 becomes "42".
            int myVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            return String.valueOf(myVersion);
        } catch (PackageManager.NameNotFoundException e) {
            String message = "Exception thrown when trying to get app version " + e;
            // 6 is the error log level
            if (logger.a(6)) {
                String prefix = logger.b;
                if (prefix != null) {
                    prefix.concat(message);
                }
            }
            // On a failed package lookup, callers get an empty string, never null.
            return "";
        }
    }


}
