package app.payment

import api.request.BaseRequest
import expense.business.PaymentMethod
import kotlinx.coroutines.CoroutineScope

class PaymentMethodsLoader(
    private val scope: CoroutineScope,
    private val callback: (paymentMethods: List<PaymentMethod>, exception: Exception?) -> Unit
) {

    suspend fun load() {
        val req = BaseRequest()
        try {
            // On failure the callback gets an empty list and the exception. On success the
            // exception is null.
            val paymentMethods = PaymentProvider.paymentService.getPaymentMethods(req.toMap())
            PaymentProvider.paymentRepository.updatePaymentMethods(scope, paymentMethods, { callback(it,null) })
        } catch (ex: Exception) {
            ex.printStackTrace()
            callback(emptyList(), ex)
        }
    }
}
