@file:JvmName("ParkingCheck")
package app.fentetix.active

import api.request.FentetixFinishCheckRequest
import app.booking.state.LocationRepository
import app.booking.state.PaymentStore
import app.camera.AppStrings
import com.dalsalin.client.R
import com.google.gson.Gson
import fentetix.FentetixConfirmation
import fentetix.ParkingStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The panel's end-ride button (LoadDetailsAction): asks the server whether the ride may end where
 * the user stands (finish_check). Its status goes to rideEndStatus and the matching text to
 * dialogMessage, whose observer asks to confirm (ParkingStateCheck then ends the ride, with the
 * surcharge confirmed) or tells that parking is not allowed here. The button is enabled again
 * once the reply is in, whatever it is.
 */
suspend fun checkParking(viewModel: FentetixActiveViewModel) {
    try {
        val location = Gson().toJson(LocationRepository.lastLocation.value)
        val response = viewModel.apiService.finishCheck(FentetixFinishCheckRequest(location).toMap(), PaymentStore.token.value)
        withContext(Dispatchers.Main) {
            viewModel.refreshing.value = false
            viewModel.rideEndStatus.l(response.status)
            viewModel.dialogMessage.l(when (response.status) {
                ParkingStatus.ParkingNotAllowed -> FentetixConfirmation("", AppStrings.getString(R.string.message_parking_not_allowed))
                ParkingStatus.ParkingSurcharge -> response.confirmation
                ParkingStatus.Ok -> FentetixConfirmation("", AppStrings.getString(R.string.message_end_fentetix_ride_confirmation))
                else -> null
            })
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) { viewModel.refreshing.value = false }
    }
}
