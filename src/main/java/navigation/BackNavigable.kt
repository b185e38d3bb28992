package navigation

/**
 * A screen that takes the back press first. onBackPressed returns false when the screen handled
 * it, so the host takes no further step.
 */
interface BackNavigable {
    fun onBackPressed(): Boolean
}
