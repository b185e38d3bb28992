package app.ui;

/**
 * getPermissions returns the same shared array on every call.
 */
public final class CameraPermission extends PermissionTask {
    public static final CameraPermission INSTANCE = new CameraPermission();
    public static final String[] PERMISSIONS = {"android.permission.CAMERA"};
    /** Whether the camera may be used already (hasPermissions), as the parking screen asks it. */
    public static boolean isGranted(android.app.Activity activity) {
        return INSTANCE.hasPermissions(activity);
    }

    /** requestUngranted of the shared instance, as the parking screen calls it. */
    public static void requestUngranted(androidx.appcompat.app.AppCompatActivity activity, RequestCode requestCode, MessageView view) {
        INSTANCE.requestUngranted((android.app.Activity) activity, requestCode, view);
    }

    @Override
    public String[] getPermissions() {
        return PERMISSIONS;
    }
}
