/*
 * Fetches the no-parking zones for the current location and a key, then dispatches them into
 * rideStore on the Main dispatcher.
 */
package app.payment

import app.booking.state.UpdateNoParkingZones
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun FentetixProvider.getNoParkingZones(noParkingZonesKey: String, scope: CoroutineScope) {
        try {
            val theServiceResponse = apiService.getNoParkingZones(
                locationString(),
                noParkingZonesKey
            )
            scope.launch(Dispatchers.Main) {
                // A null response or body dispatches null zones.
                rideStore.dispatch(UpdateNoParkingZones(theServiceResponse?.body()?.zones, null))
            }
        } catch (exc: Exception) {
            // Failures are only printed, so rideStore keeps its previous zones.
            exc.printStackTrace()
        }
    }
