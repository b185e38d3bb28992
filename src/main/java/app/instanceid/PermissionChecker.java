/*
 * Shared checker, created lazily by getInstance, that reports whether the app holds the
 * network-state and wake-lock permissions. Each answer is cached after its first check.
 */
package app.instanceid;

import android.content.Context;

public class PermissionChecker {
    public static PermissionChecker instance;
    /**
     * null means the permission has not been checked yet. Once set, the stored result is returned
     * for the life of the instance, so a later grant or revoke is not seen.
     */
    public Boolean wakeLockPermission = null;
    public Boolean networkStatePermission = null;

    public static synchronized PermissionChecker getInstance() {
        PermissionChecker checker;
        synchronized (PermissionChecker.class) {
            checker = instance != null ? instance : new PermissionChecker();
            instance = checker;
        }
        return checker;
    }

    public boolean checkNetworkStatePermission(Context context) {
        if (this.networkStatePermission == null) {
            // 0 is PackageManager.PERMISSION_GRANTED, so any other result is cached as false.
            this.networkStatePermission = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        this.networkStatePermission.booleanValue();
        return this.networkStatePermission.booleanValue();
    }

    public boolean checkWakeLockPermission(Context context) {
        if (this.wakeLockPermission == null) {
            this.wakeLockPermission = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        this.wakeLockPermission.booleanValue();
        return this.wakeLockPermission.booleanValue();
    }
}
