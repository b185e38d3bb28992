/*
 * Requests a new access token and installs it. A normal session trades its refresh token through
 * login, and any other session makes an anonymous login. The current token is cleared at once, the
 * request runs on the IO dispatcher, and state changes happen back on the main dispatcher. There
 * the token reaches the task queue as an action whose completion calls onError with null. A
 * failure either retries on 401 or restores the previous token and reports the exception.
 */
package app.payment

import androidx.activity.k_2
import api.request.AnonymousRequest
import api.request.TokenRequest
import api.response.AnalyticsTracker
import app.analytics.PlaceholderScreen
import app.booking.state.AuthState
import app.booking.state.BookingUiState
import app.booking.state.CardState
import app.booking.state.DialogStateHolder
import app.booking.state.FleetStore
import app.booking.state.PaymentStore
import app.booking.state.SetAccessTokenAction
import app.flow.FlowController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RequestAccessTokenCoroutine(
    private val scope: CoroutineScope,
    private val normalLogin: Boolean,
    private val onError: (Exception?) -> Unit
) {

    suspend operator fun invoke() {
        // The refresh token and previous token are read before the token is cleared below. With no
        // stored token, the refresh token is an empty string.
        val refreshToken = AuthState.accessToken.value?.refreshToken ?: ""
        val previousToken = AuthState.accessToken.value
        val isNormal = AuthProvider.INSTANCE.isNormalSession()
        // The token stays null until success or a non-401 failure. On a 401 with normalLogin false
        // it stays null, and onError is never called.
        AuthState.accessToken.value = null
        scope.launch(Dispatchers.IO) {
            try {
                val request =
                    if (!isNormal) AnonymousRequest()
                    else TokenRequest(refreshToken)
                val tokenResponse = if (!isNormal) AuthProvider.INSTANCE.getAuthService()
                    .anonymousLogin(request.toMap()) else AuthProvider.INSTANCE.getAuthService()
                    .login(request.toMap())
                tokenResponse.sessionType =
                    if (isNormal)
                        AnalyticsTracker.SessionType.Normal
                    else AnalyticsTracker.SessionType.Anonymous

                AuthProvider.INSTANCE.saveSession(tokenResponse)
                scope.launch(Dispatchers.Main) {
                    // Only a change from logged in to an anonymous session wipes the stored state
                    // and recomputes the flow. This check must run before the login flag is
                    // overwritten below.
                    if (AuthProvider.isLoggedIn.value == true &&
                        tokenResponse.sessionType == AnalyticsTracker.SessionType.Anonymous
                    ) {
                        BookingUiState.reset()
                        FleetStore.resetFleetState()
                        PaymentStore.resetPaymentState()
                        CardState.reset()
                        DialogStateHolder.resetStates()
                        FlowController.determineState()

                    }
                    AuthProvider.isLoggedIn.value =
                        tokenResponse.sessionType == AnalyticsTracker.SessionType.Normal
                    AuthProvider.taskQueue.dispatch(
                        SetAccessTokenAction(
                            tokenResponse
                        ) { onError(null) }
                    )

                }

            } catch (e: Exception) {
                e.printStackTrace()
                k_2.y(PlaceholderScreen.INSTANCE, "Failed to retrieve access token")

                if ((e as? HttpException)?.code() == 401) {

                    // A 401 retries through the provider only when normalLogin is true, and it
                    // passes false as the provider's flag.
                    if (normalLogin){
                        AuthProvider.INSTANCE.refreshAccessTokenAsync(
                            scope,
                            false,
                            onError
                        )
                    }
                } else {
                    scope.launch(Dispatchers.Main) {
                        AuthState.accessToken.value = previousToken
                        onError(e)
                    }

                }
            }
        }

    }
}
