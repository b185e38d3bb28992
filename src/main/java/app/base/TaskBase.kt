package app.base

/**
 * Base of the permission tasks: the permissions a task asks for.
 */
abstract class TaskBase {
    abstract val permissions: Array<String>
}
