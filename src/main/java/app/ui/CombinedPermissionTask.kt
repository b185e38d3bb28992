/*
 * Combines the permissions of several tasks into one array, keeping first-seen order and removing
 * duplicates.
 */
package app.ui

class CombinedPermissionTask(vararg tasks: PermissionTask) : PermissionTask() {
    override val permissions: Array<String>

    init {
        val permissions: MutableCollection<String> = ArrayList()
        for (task in tasks) permissions.addAll(listOf(*task.permissions))
        this.permissions = permissions.distinct().toTypedArray()
    }
}
