/*
 * Branches on the kind chosen at construction. Kind 0 pushes the pickup view model's driver
 * message to the host activity's ChooseOnMapFragmentListener as a query, or an empty string when
 * hidden. Any other kind treats the value as a FleetOffer and restarts the fragment's handler
 * timer, so one FragmentRunnable fires after the offer's expiresIn.
 */
package app.ride.pickup

import androidx.lifecycle.Observer
import app.booking3.FleetOffer
import app.ride.whereto.FragmentRunnable
import com.dalsalin.client.ui.main.ride.options.choose_on_map.ChooseOnMapFragmentListener
import com.dalsalin.client.ui.main.ride.options.choose_on_map.ChoosePickupFragment

class PickupStateObserver(
    val fragment: ChoosePickupFragment,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Pass the driver message to the listener only while it is shown
                val listener = fragment.activity as? ChooseOnMapFragmentListener
                if (listener != null) {
                    val vm = fragment.viewModel as ChoosePickupViewModel
                    // The text is sent only when driverMessageVisible is exactly true. For
                    // example, visible true with null text gives an empty string, and visible
                    // false gives an empty string whatever the text.
                    val driverMsg = if (vm.driverMessageVisible.value == true) vm.driverMessageText.value ?: "" else ""
                    listener.onQueryChanged(driverMsg)
                }
            }
            else -> {
                // Reschedule the delayed task for the new offer
                val offer = value as FleetOffer?
                if (offer != null) {
                    // Clearing with null removes every pending callback on this handler before
                    // posting, so after each new offer only this runnable is scheduled. A null
                    // offer leaves the existing schedule untouched.
                    fragment.mainHandler.removeCallbacksAndMessages(null)
                    // postDelayed takes milliseconds, so expiresIn is used as a millisecond delay.
                    fragment.mainHandler.postDelayed(FragmentRunnable(fragment, 1), offer.expiresIn)
                }
            }
        }
    }
}
