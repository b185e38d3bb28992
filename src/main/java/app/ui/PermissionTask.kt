/*
 * Base for tasks declaring Android runtime permissions: requestUngranted reports each granted one
 * to the view and asks the system only for the rest, while hasPermissions checks that all are
 * granted.
 */
package app.ui

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.app.Activity as BaseActivity
import app.base.TaskBase

abstract class PermissionTask : TaskBase() {
    val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun requestUngranted(
        activity: BaseActivity,
        requestCode: RequestCode?,
        view: MessageView
    ) {
        // A LinkedHashSet keeps declaration order and drops repeated names before the request.
        val permissions: MutableCollection<String?> = LinkedHashSet<String?>()
        for (permission in this.permissions) {
            if (activity.checkSelfPermission(permission) == PERMISSION_GRANTED) view.onPermissionGranted(
                permission
            )
            else permissions.add(permission)
        }
        // When everything is granted no system request is made, so the view only receives
        // onPermissionGranted calls.
        if (permissions.isEmpty()) return
        activity.requestPermissions(
            permissions.toTypedArray<String?>(),
            if (requestCode != null) requestCode!!.intValue else RequestCode.REQUEST_PERMISSION.intValue
        )
    }

    /** Whether every permission of this task is granted already. */
    fun hasPermissions(activity: BaseActivity): Boolean =
        permissions.all { activity.checkSelfPermission(it) == PERMISSION_GRANTED }

    abstract override val permissions: Array<String>
}
