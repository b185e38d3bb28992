/*
 * The kind chosen at construction selects the reaction. Kind 0 tells the host activity's
 * ChooseOnMapFragmentListener, if any, that the screen was dismissed. Any other kind treats the
 * value as a PlaceInCustomArea and asks the pickup view model to load an estimate for its place.
 */
package app.ride.pickup

import androidx.lifecycle.Observer
import fentetix.PlaceInCustomArea
import com.dalsalin.client.ui.main.ride.options.choose_on_map.ChooseOnMapFragmentListener
import com.dalsalin.client.ui.main.ride.options.choose_on_map.ChoosePickupFragment

class PickupFragmentObserver(
    val fragment: ChoosePickupFragment,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val listener = fragment.activity as? ChooseOnMapFragmentListener
                listener?.onDismissed()
            }
            else -> {
                // Area selection changed
                val item = value as PlaceInCustomArea?
                item?.place?.let { place ->
                    val vm = fragment.viewModel as ChoosePickupViewModel
                    // Runs only when both the emitted item and its place are non-null; otherwise
                    // the change is ignored.
                    vm.loadEstimate(place)
                }
            }
        }
    }
}
