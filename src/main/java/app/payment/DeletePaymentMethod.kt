/*
 * Deletes a payment method and reports on the Main dispatcher through onError, which gets null on
 * success and the caught exception on failure.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun PaymentProvider.deleteMethod(
    methodId: Long,
    scope: CoroutineScope,
    onError: (Exception?) -> Unit
) {
    try {
        paymentService.deletePaymentCard(methodId)
        scope.launch(Dispatchers.Main) { onError(null) }
    } catch (exc: Exception) {
        exc.printStackTrace()
        scope.launch(Dispatchers.Main) { onError(exc) }
    }
}
