package app.ride.fleetselect

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment

/** The fleet screen's view model under its Java getter's name, as this package's parts call it. */
fun FleetSelectFragment.getViewModel(): FleetSelectViewModel = viewModel

/**
 * LinearLayoutManager.findFirstCompletelyVisibleItemPosition under the name R8 gave it, as the
 * sheet's touch handling checks that the list sits at its top.
 */
internal fun LinearLayoutManager.S0(): Int = findFirstCompletelyVisibleItemPosition()
