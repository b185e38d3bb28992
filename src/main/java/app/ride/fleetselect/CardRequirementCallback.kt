package app.ride.fleetselect

/**
 * Runs once the store holds the new card requirement: the fleet screen's payment state is worked
 * out again (refreshPaymentState), so the add-card flag, and with it the action label and the
 * payment row, follow the plan's methods and the method the user picked.
 */
internal class CardRequirementCallback(
    private val viewModel: FleetSelectViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshPaymentState()
    }
}
