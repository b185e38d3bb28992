/*
 * Asks LoginProvider to validate the view model's current phone number, then applies the response
 * to the view model through RequestCodeResultCoroutine.
 */
package app.login.code

import androidx.lifecycle.viewModelScope
import app.payment.LoginProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class RequestCodeCoroutine(private val viewModel: CodeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val phoneNumber = viewModel.phoneNumber.value ?: ""
        val response = LoginProvider.validatePhoneNumber(phoneNumber)

        // The result is applied in a separate launch on viewModelScope, not in the scope passed to
        // invoke.
        viewModel.viewModelScope.launch {
            RequestCodeResultCoroutine(viewModel, response).invoke()
        }
    }
}
