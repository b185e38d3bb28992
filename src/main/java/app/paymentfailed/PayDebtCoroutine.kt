/*
 * Builds a debt request from the selected payment method and id and sends it through the vehicle
 * service in the view model's scope. The loading flag is cleared only when the call throws. A
 * suspend function type wraps the same call so it can be launched as a coroutine block.
 */
package app.paymentfailed

import androidx.lifecycle.viewModelScope
import api.request.DebtRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

fun PaymentFailedViewModel.payDebt() = viewModelScope.launch {
    // With nothing selected, both ids become empty strings, the selected id becomes -1 and the
    // type becomes "hail".
    val paymentId = selectedPaymentMethod.value?.paymentId.orEmpty()
    val bookingId = selectedPaymentMethod.value?.bookingId.orEmpty()
    val selectedPayments = selectedId.value ?: -1L
    val paymentType = selectedPaymentMethod.value?.type?.value ?: "hail"

    val debtRequest = DebtRequest(
        paymentId,
        paymentType,
        bookingId,
        "card",
        selectedPayments
    )

    try {
        vehicleService.payDebt(debtRequest.toMap())
    } catch (e: Exception) {
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = false
        }
        e.printStackTrace()
    }
}

/**
 * payDebt as the coroutine block the retry button launches (`PayDebtCoroutine(viewModel, null)`);
 * the continuation argument is unused.
 */
class PayDebtCoroutine(private val viewModel: PaymentFailedViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is ignored. payDebt starts its own job in viewModelScope, so this returns
     * before the request completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.payDebt()
    }
}
