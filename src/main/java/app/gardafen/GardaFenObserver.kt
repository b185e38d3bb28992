/*
 * Lifecycle observer whose code picks the action: code 0 copies the observed value into the home
 * view model's selectedIndex, and any other code dismisses the host activity.
 */
package app.gardafen

import androidx.lifecycle.Observer
import com.dalsalin.client.ui.main.ride.flow.trip_ended.GardaFenFragment
import app.home.HomeViewModel
import shared.DismissListener

class GardaFenObserver(private val view: GardaFenFragment, private val code: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value is stored as -1, and for other codes nothing happens unless the activity
        // implements DismissListener.
        if (code == 0) {
            (view.walletModel.value as HomeViewModel).selectedIndex.value = value as Int? ?: -1
        } else {
            (view.activity as? DismissListener)?.onDismiss()
        }

    }

}
