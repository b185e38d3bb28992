/*
 * Logs the user out on the server. If the reply body is empty, it clears the local booking, fleet,
 * payment, card and dialog state, the stored token and the Firebase sign-in on the main
 * dispatcher, then starts a new access-token request on the IO dispatcher. A non-empty reply or a
 * thrown exception reports false through the callback.
 */
package app.payment

import app.booking.state.AuthState
import app.booking.state.BookingUiState
import app.booking.state.CardState
import app.booking.state.DialogStateHolder
import app.booking.state.FleetStore
import app.booking.state.PaymentStore
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class LogOutCoroutine(
    private val scope: CoroutineScope,
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** As the coroutine block the profile's logout launches; the continuation is unused. */
    constructor(scope: CoroutineScope, callback: (Boolean) -> Unit, continuation: Continuation<*>?) : this(scope, callback)

    /**
     * The scope argument is ignored. Every launch below goes through the scope passed to the
     * constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val response = AuthProvider.INSTANCE.getAuthService().logout()
            // Only an empty reply counts as a successful logout. Any text in the body reports
            // false and leaves local state untouched.
            if (response.string().isEmpty()) {
                scope.launch(Dispatchers.Main) {
                    BookingUiState.reset()
                    FleetStore.resetFleetState()
                    PaymentStore.resetPaymentState()
                    CardState.reset()
                    DialogStateHolder.resetStates()

                    // The observed token and the provider's stored token are both cleared before
                    // the follow-up token request below.
                    AuthState.accessToken.value = null
                    AuthProvider.INSTANCE.clearToken()

                    FirebaseAuth.getInstance().signOut()

                    scope.launch(Dispatchers.IO) {
                        // If the suggestions call reports an exception, the refresh is sent
                        // through the dispatcher as an action. Otherwise the provider refreshes
                        // directly with true as its flag and passes failures on through
                        // FailureCallback.
                        ProfileProvider.getDestinationSuggestions { exception ->
                            if (exception != null) {
                                AuthProvider.dispatcher.dispatch(
                                    RefreshAccessTokenAction(
                                        scope,
                                        callback
                                    )
                                )
                            } else {
                                AuthProvider.INSTANCE.refreshAccessTokenAsync(
                                    scope,
                                    true,
                                    FailureCallback(callback)
                                )
                            }
                        }
                    }
                }
            } else {
                callback(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback(false)
        }
    }
}
