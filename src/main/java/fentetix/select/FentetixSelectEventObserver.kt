package fentetix.select

import android.location.Location
import androidx.lifecycle.Observer
import com.dalsalin.client.ui.main.fentetix.flow.select.FentetixSelectFragment
import com.dalsalin.client.ui.main.shared.payment_failed.PaymentFailedActivity
import fentetix.Position
import g.CompatActivity
import app.booking.state.AppConfig
import app.ui.fragment.BaseActivity
import shared.AuthCheckInterface

/**
 * The value of v decides how the payload is cast; any value above 3 shows the error alert.
 */
class FentetixSelectEventObserver(val f: FentetixSelectFragment, val v: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (v) {
            0 -> {
                val position = it as Position?

                // Get the source location when this event triggered.
                val sourcePosition = AppConfig.currentLocation.d()

                /*
                * Get the distance between the new position and
                * our source location in meters and check if the distance is
                * more than 200 meters, then refresh the markers.
                * */
                if (sourcePosition != null) {
                    // Location.distanceBetween writes the distance in meters into results[0], so
                    // the array needs one slot.
                    val results = floatArrayOf(0f)
                    // A null position gives -1, which never passes the 200 m check.
                    val distance = if (position == null) {
                        -1
                    } else {
                        Location.distanceBetween(position.lat, position.lon, sourcePosition.lat, sourcePosition.lon, results)
                        // Truncated to whole meters: 200.9 m becomes 200 and does not trigger a
                        // refresh.
                        results[0].toInt()
                    }
                    // If the distance is more than 200 meters, we refresh the markers
                    if (distance > 200) {
                        // Remove in progress refresh pending messages
                        f.mainHandler.removeCallbacksAndMessages(null)
                        // Refresh the markers unless a refresh is already running
                        if (f.helper.isLoading.d() != true) f.helper.refreshPassengerLocation(false)
                    }
                }
            }
            // A null or zero delay only cancels pending refreshes; any other value schedules
            // recursiveJob after that many milliseconds.
            1 -> {
                val delay = it as Int?
                // Remove in progress refresh pending messages
                f.mainHandler.removeCallbacksAndMessages(null)
                // (re)Start next refresh
                delay?.takeIf { value -> value != 0 }?.let { value -> f.mainHandler.postDelayed({ f.recursiveJob() }, value.toLong()) }
            }
            // Unlike the other branches, this cast is not safe: the host must be a CompatActivity.
            2 -> PaymentFailedActivity.start(f.requireActivity() as CompatActivity)
            3 -> (f.activity as? AuthCheckInterface)?.checkAuth { f.initializeScanner() }
            else -> (f.requireActivity() as? BaseActivity<*, *>)
                ?.alert(message = f.helper.errorMessage.d()) { f.helper.cancelRide(true) }
        }
    }
}
