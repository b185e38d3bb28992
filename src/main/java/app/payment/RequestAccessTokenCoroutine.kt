package app.payment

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
        // Read before the token is cleared below. Falls back to an empty string when no token is
        // held.
        val refreshToken = AuthState.accessToken.value?.accessToken ?: ""
        // Captured up front so the request type and the recorded account type agree.
        val isNormal = AuthProvider.isNormalSession()
        AuthState.accessToken.value = null
        scope.launch(Dispatchers.IO) {
            try {
                val request =
                    if (!isNormal) AnonymousRequest()
                    else TokenRequest(refreshToken)
                val tokenResponse = if (!isNormal) AuthProvider.getAuthService()
                    .anonymousLogin(request.toMap()) else AuthProvider.getAuthService()
                    .login(request.toMap())
                // The account type follows the session kind captured above, not anything in the
                // response.
                tokenResponse.accountType =
                    if (isNormal)
                        AnalyticsTracker.AccountType.Normal
                    else AnalyticsTracker.AccountType.Anonymous

                AuthProvider.saveSession(tokenResponse)
                scope.launch(Dispatchers.Main) {
                    // Resets only on a switch from logged-in to anonymous. This runs before
                    // isLoggedIn is overwritten, so it still sees the previous value.
                    if (AuthProvider.isLoggedIn.value == true &&
                        tokenResponse.accountType == AnalyticsTracker.AccountType.Anonymous
                    ) {
                        BookingUiState.reset()
                        FleetStore.resetFleetState()
                        PaymentStore.resetPaymentState()
                        CardState.reset()
                        DialogStateHolder.resetStates()
                        FlowController.determineState()

                    }
                    AuthProvider.isLoggedIn.value =
                        tokenResponse.accountType == AnalyticsTracker.AccountType.Normal
                    // onError(null) is the success signal, sent once the token action runs.
                    AuthProvider.taskQueue.dispatch(
                        SetAccessTokenAction(
                            tokenResponse
                        ) { onError(null) }
                    )

                }

            } catch (e: Exception) {
                e.printStackTrace()
                PlaceholderScreen.report("Failed to retrieve access token")

                // A 401 retries with normalLogin false. With normalLogin already false, a 401 ends
                // without calling onError.
                if ((e as? HttpException)?.code == 401) {

                    if (normalLogin){
                        AuthProvider.refreshAccessTokenAsync(
                            scope = scope,
                            normalLogin = false,
                            callback = onError
                        )
                    }
                } else {
                    // All other failures reach onError on Main.
                    scope.launch(Dispatchers.Main) {
                        onError(e)
                    }

                }
            }
        }

    }
}
