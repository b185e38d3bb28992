package app.payment.methods

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Ends a payment-method load, in the view model's scope: clears the loading flag loadMethods
 * raised. It is the coroutine block the load callback launches; the continuation is unused.
 */
class MethodsRefreshTask(
    private val viewModel: PaymentMethodsListViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = false
    }
}
