package rating

import android.content.DialogInterface
import api.BookingApi
import api.request.RateTripRequest
import app.api.ApiClient
import app.booking3.Booking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * OK of the rating dialog: sends the stars picked on the dialog's bar as the order's rating
 * (POST /passenger/v2/bookings/{id}/rating; no stars sends no rating) in the dialog's scope, then
 * hands the rating the server kept, or the failure, to onRated on the main thread.
 */
class SubmitRatingClickListener(
    private val dialog: RatingDialog,
    private val order: Booking?,
    private val onRated: (Float, Exception?) -> Unit,
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        val stars = dialog.rating.toInt().takeIf { it > 0 }
        val id = order?.id.orEmpty()
        dialog.scope.launch {
            val result: Pair<Float, Exception?> = try {
                val api = ApiClient.instance.create(BookingApi::class.java)
                val response = withContext(Dispatchers.IO) {
                    api.rateBooking(RateTripRequest(stars, null, null, null).toMap(), id, id)
                }
                Pair(response.rating, null)
            } catch (e: Exception) {
                e.printStackTrace()
                Pair(dialog.rating, e)
            }
            onRated(result.first, result.second)
        }
    }
}
