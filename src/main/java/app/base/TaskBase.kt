package app.base

/** A set of runtime permissions that is asked for together. */
abstract class TaskBase {
    abstract val permissions: Array<String>
}
