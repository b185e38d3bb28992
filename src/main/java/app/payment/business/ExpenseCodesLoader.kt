/*
 * Fetches the expense codes for one business payment method and publishes them into the shared
 * payment form view model, in step with the cost-center loader. Success and failure both clear the
 * expense-code flag on the main thread. The overall flag is cleared only once the cost-center load
 * is also done.
 */
package app.payment.business

import androidx.lifecycle.viewModelScope
import api.request.GetExpenseCodesRequest
import expense.business.PaymentMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class ExpenseCodesLoader(
    private val details: PaymentMethod.BusinessDetails,
    private val viewModel: PaymentFormViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = GetExpenseCodesRequest(details.id.toString())
            val expenseCodes = viewModel.serviceLocator.value.getExpenseCodes(details.id.toString(), request.toMap())
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.expenseCodesLive.value = expenseCodes
                viewModel.isLoadingExpenseCode.value = false
                if (viewModel.isLoadingCostCenter.value != true)
                    viewModel.isLoading.value = false
            }
        } catch (e: Exception) {
            // On any failure the list is left untouched, but the flags still clear, so the form's
            // loading state still ends.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.isLoadingExpenseCode.value = false
                if (viewModel.isLoadingCostCenter.value != true) {
                    viewModel.isLoading.value = false
                }
            }
        }
    }
}
