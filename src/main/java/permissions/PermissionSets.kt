package permissions

import app.ui.PermissionTask

/** The permissions the app asks for when it starts. */
object PermissionSets {
    /** Location, which the intro screen needs before it can look for a position. */
    @JvmField
    val defaultPermissions: PermissionTask = object : PermissionTask() {
        override val permissions: Array<String> = locationPermissions
    }
}
