package mainflow

/** A screen that reloads its data, e.g. after login or a change of payment methods. */
interface Refreshable {
    fun refresh()
}
