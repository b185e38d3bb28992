package app.ui;

/**
 * getPermissions returns the same shared array on every call.
 */
public final class CameraPermission extends PermissionTask {
    public static final CameraPermission INSTANCE = new CameraPermission();
    public static final String[] PERMISSIONS = {"android.permission.CAMERA"};
    @Override
    public String[] getPermissions() {
        return PERMISSIONS;
    }
}
