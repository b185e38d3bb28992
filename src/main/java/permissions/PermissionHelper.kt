package permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ui.MessageView
import app.ui.RequestCode

/** The location permissions the map and the vehicle scan need. */
object PermissionHelper {
    @JvmField
    val scanPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @JvmStatic
    fun hasPermissions(activity: Activity): Boolean =
        scanPermissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * When everything is granted already the callback hears it at once; otherwise the system asks
     * and the answer arrives in the activity's onRequestPermissionsResult under requestCode
     * (REQUEST_PERMISSION when none is given).
     */
    @JvmStatic
    fun request(activity: Activity, requestCode: RequestCode?, callback: MessageView) {
        if (hasPermissions(activity)) {
            scanPermissions.forEach { callback.onPermissionGranted(it) }
        } else {
            ActivityCompat.requestPermissions(activity, scanPermissions, (requestCode ?: RequestCode.REQUEST_PERMISSION).intValue)
        }
    }
}
