package app.registration

import android.Manifest
import android.os.Build
import app.ui.PermissionTask

/** Permissions for the app's callbacks to the user: notifications need one from Android 13 on. */
object PermissionCallbacks {
    @JvmField
    val defaultCallbacks: PermissionTask = object : PermissionTask() {
        override val permissions: Array<String> =
            if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.POST_NOTIFICATIONS) else emptyArray()
    }
}
