package app.ui

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dalsalin.client.R

/** Short notices over a screen. */
object AlertDialogHelper {
    /** The ride is over where the user stands: the notice they acknowledge. */
    @JvmStatic
    fun showDestinationReached(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.message_destination_reached)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
