package app.renritor

import api.response.FentetixReserveResponse

/**
 * Result of reserving from the details screen, handled as the select screen handles its own
 * (ResultObserverLambda): loading ends first. An Ok reply hands its confirmation to batteryState,
 * which the screen passes on to the host. A failure puts the server's error message (null after an
 * exception) into messageLiveData and raises ringFailedEvent, whose dialog shows it. A non-Ok
 * reply without error data changes nothing else.
 */
class ReserveCallback(private val viewModel: FentetixDetailsViewModel) :
    (FentetixReserveResponse?, Exception?) -> Unit {

    override fun invoke(response: FentetixReserveResponse?, error: Exception?) {
        viewModel.reserveLoading.value = false
        if (response == null) {
            if (error != null) {
                viewModel.messageLiveData.value = null
                viewModel.ringFailedEvent.value = true
            }
            return
        }
        if (response.code == FentetixReserveResponse.ReserveCode.Ok) {
            viewModel.batteryState.value = response.displayMessage
            return
        }
        val errorData = response.errorData ?: return
        viewModel.messageLiveData.value = errorData.message
        viewModel.ringFailedEvent.value = true
    }
}
