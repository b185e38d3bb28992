package app.login.code

import androidx.lifecycle.viewModelScope
import app.payment.LoginProvider
import kotlinx.coroutines.launch

class RequestCodeCoroutine(private val viewModel: CodeViewModel) {

    suspend operator fun invoke() {
        // A missing phone number is still sent for validation, as an empty string.
        val phoneNumber = viewModel.phoneNumber.value ?: ""
        val response = LoginProvider.validatePhoneNumber(phoneNumber)

        // The result is handled in a separate coroutine, so invoke does not wait for it.
        viewModel.viewModelScope.launch {
            RequestCodeResultCoroutine(viewModel, response).invoke()
        }
    }
}
