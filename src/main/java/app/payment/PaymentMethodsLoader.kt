/*
 * Fetches the account's payment methods and passes them to the shared repository, along with a
 * lambda that forwards a list to the callback with no exception. Any failure is printed and
 * reported as an empty list plus the exception.
 */
package app.payment

import api.request.BaseRequest
import expense.business.PaymentMethod
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PaymentMethodsLoader(
    private val scope: CoroutineScope,
    private val callback: (paymentMethods: List<PaymentMethod>, exception: Exception?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /** As the coroutine block the payment-method list launches; the continuation is unused. */
    constructor(
        scope: CoroutineScope,
        callback: (paymentMethods: List<PaymentMethod>, exception: Exception?) -> Unit,
        continuation: Continuation<*>?
    ) : this(scope, callback)

    /**
     * Ignores the scope it is given; load uses the scope from the constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val req = BaseRequest()
        try {
            val paymentMethods = PaymentProvider.paymentService.getPaymentMethods(req.toMap())
            PaymentProvider.paymentRepository.updatePaymentMethods(scope, paymentMethods, { callback(it,null) })
        } catch (ex: Exception) {
            ex.printStackTrace()
            callback(emptyList(), ex)
        }
    }
}
