package permissions;

import app.ui.PermissionTask;

/**
 * Permission tasks the intro asks for when it starts.
 */
public final class PermissionSets {

    /**
     * Fine and coarse location, asked for together.
     */
    public static final PermissionTask defaultPermissions = new PermissionTask() {
        @Override
        public String[] getPermissions() {
            return getLocationPermissions();
        }
    };

    private PermissionSets() {
    }
}
