/*
 * One observer class serves several LiveData sources, and the kind chosen at construction selects
 * its reaction while the emitted value is ignored. Kind 0 calls onCameraIdle on the host activity
 * when it is a MainLocationListener. Any other kind re-highlights the selected place in the
 * owner's list.
 */
package app.ride.pickup

import androidx.lifecycle.Observer
import com.dalsalin.client.ui.main.MainLocationListener

class ChooseOnMapObserver(
    val owner: BaseChooseOnMapFragment<*>,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Forward to the hosting activity's location listener
                val activity = owner.activity
                if (activity is MainLocationListener) {
                    activity.onCameraIdle()
                }
            }
            else -> {
                // Highlight the selected place in the list
                val area = owner.routeLiveData.value?.places
                area?.let {
                    // indexOf gives -1 when the selected item is null or not among the route's
                    // places, and that -1 is passed on. A null route changes nothing.
                    val index = it.indexOf(owner.selectedItemLiveData.value)
                    owner.adapter.setSelectedIndex(index)
                }
            }
        }
    }
}
