package email

import api.ProfileApi
import api.request.UpdateProfileRequest
import app.booking.state.BookingUiState
import app.booking.state.PaymentActions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the entered email as the account's email, with the profile's names unchanged, as the
 * coroutine block EmailViewModel.submit launches (the continuation argument is unused). The
 * account the server returns replaces the held profile and submitEvents fires; any failure clears
 * the progress and raises the email error flag (isLoading).
 */
class SubmitEmailJob(
    private val email: String,
    private val viewModel: EmailViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val profile = BookingUiState.profile.value
        try {
            val request = UpdateProfileRequest(profile?.firstName, profile?.lastName, email)
            val response = (viewModel.`api$delegate`.value as ProfileApi).updateAccount(request.toMap())
            withContext(Dispatchers.Main) {
                response.account?.let { (viewModel.cacheHelper.value as PaymentActions).updateProfile(it) }
                viewModel.loading.value = false
                viewModel.submitEvents.value = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                viewModel.loading.value = false
                viewModel.isLoading.value = true
            }
        }
    }
}
