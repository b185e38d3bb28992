/*
 * Fetches payment methods in the view model's scope, then on the main dispatcher clears the
 * loading flag and passes the result to the navigator.
 */
package app.paymentfailed

import androidx.lifecycle.viewModelScope
import api.request.BaseRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun PaymentFailedViewModel.getPaymentMethods() = viewModelScope.launch {
    try {
        val basicRequest = BaseRequest()
        val paymentMethods = vehicleService.getPaymentMethods(basicRequest.toMap())
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = false
            navigator.updatePaymentMethods(viewModelScope, paymentMethods, null)
        }
    } catch (e: Exception) {
        // On any failure the exception is dropped and the navigator is not updated.
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = false
        }
    }
}
