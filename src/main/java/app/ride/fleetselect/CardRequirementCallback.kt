package app.ride.fleetselect

import app.booking.state.PaymentStore

/**
 * Runs once the store holds the new card requirement: the fleet screen's add-card flag follows
 * it, and with it the action label.
 */
internal class CardRequirementCallback(
    private val viewModel: FleetSelectViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.addCardRequired.value = PaymentStore.isAddCardRequired.value == true
    }
}
