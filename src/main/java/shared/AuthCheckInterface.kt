package shared

/**
 * A host activity that makes sure the user is signed in before an action: it calls onAuthorized
 * with true once the user is, or false when the user is not.
 */
interface AuthCheckInterface {
    fun checkAuth(onAuthorized: (Boolean) -> Unit)
}
