/*
 * Fetches the cost centers for one business payment method and publishes them into the shared
 * payment form view model. Success and failure both hop to the main thread and clear the
 * cost-center loading flag. The overall loading flag is cleared only if the expense-code load is
 * not still running.
 */
package app.payment.business

import androidx.lifecycle.viewModelScope
import api.request.GetCostCentersRequest
import app.booking.state.BookingActions
import expense.business.PaymentMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class CostCentersLoader(
    private val details: PaymentMethod.BusinessDetails,
    private val viewModel: PaymentFormViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = GetCostCentersRequest(details.id.toString())
            val costCenters = viewModel.serviceLocator.value.getCostCenters(details.id.toString(), request.toMap())
            // LiveData values are set on the main thread, so results are handed over through the
            // view model's scope.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.costCentersLive.value = costCenters
                viewModel.isLoadingCostCenter.value = false
                // If the selected cost center's business names a default cost center, the booking
                // is shown for it.
                viewModel.selectedCostCenterLive.value?.business?.defaultCostCenter
                    ?.let { BookingActions.showBooking(viewModel.store, it) }
                // `!= true` treats null as finished, so whichever loader ends last clears
                // isLoading. For example, if expense codes are still true here, the spinner stays
                // for that loader to clear.
                if (viewModel.isLoadingExpenseCode.value != true)
                    viewModel.isLoading.value = false
            }
        } catch (e: Exception) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.isLoadingCostCenter.value = false
                if (viewModel.isLoadingExpenseCode.value != true) {
                    viewModel.isLoading.value = false
                }
            }
        }
    }
}
