package app.registration;

import android.Manifest;

import app.ui.PermissionTask;

/**
 * The notification permission, asked for beside location so the app's notification channels can
 * post.
 */
public final class PermissionCallbacks {

    public static final PermissionTask defaultCallbacks = new PermissionTask() {
        @Override
        public String[] getPermissions() {
            return new String[]{Manifest.permission.POST_NOTIFICATIONS};
        }
    };

    private PermissionCallbacks() {
    }
}
