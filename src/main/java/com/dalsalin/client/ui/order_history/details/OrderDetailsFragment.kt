/*
 * Shows the details of one booking that is decoded from JSON navigation arguments, and lets the
 * user rate the driver. When request-invoice is clicked, and the order is not marked as
 * non-ratable, it builds an AlertDialog with a rating bar, the driver's name and a circular
 * avatar. The positive button passes the order and the onRated callback to
 * SubmitRatingClickListener. On success the callback stores the rating in the adapter's booking,
 * refreshes the rating row, writes the booking back to order and notifies the activity. On failure
 * it shows an error dialog with a refresh action.
 */
package com.dalsalin.client.ui.order_history.details

import android.app.AlertDialog
import android.view.LayoutInflater
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseViewModelActivity
import app.booking3.Booking
import com.google.gson.Gson
import com.dalsalin.client.R
import app.databinding.RatingItemBinding3
import app.ui.dialog.DismissClickListener
import history.OrderHistoryFragmentListener
import images.ImageLoader
import app.gardafen.RatingChangeListener
import mvvm.DriverListViewModel
import app.rental.BaseDetailsListFragment
import app.rental.HailViewModel
import app.rental.OrderDetailsArgs
import rating.AvatarLoadCallback
import rating.RatingDialog
import rating.SubmitRatingClickListener
import fentetix.RideInfo
import shared.StoreRatingListener
import tasks.ListHelper
import app.ui.CircleTransformation

class OrderDetailsFragment : BaseDetailsListFragment<HailViewModel>() {

    // The order is passed as JSON in the navigation arguments.
    private val navArgs: HailViewModel by lazy {
        val args = navArgs<OrderDetailsArgs>().value
        val order: Booking = Gson().fromJson(args.order, Booking::class.java)
        HailViewModel(order)
    }

    override val viewModel: HailViewModel
        get() = navArgs

    override fun getOrderDetails(): RideInfo?
        = navArgs.order.value

    override fun onRequestInvoiceClicked() {
        // Only an explicit false stops here; a null order passes, and the dialog then opens with
        // an empty driver name and the placeholder photo.
        if (navArgs.order.value?.canRate == false) return
        val dialog = RatingDialog(requireActivity(), ListHelper.from(this))
        val order = navArgs.order.value
        val onRated: (Float, Exception?) -> Unit = { rating, error ->
            if (error == null) {
                val adapter = detailsAdapter
                val booking = adapter.rideState.value as? Booking
                if (booking != null) {
                    // Clearing canRate makes the early return above stop any later rating of this
                    // booking.
                    booking.rating = rating
                    booking.canRate = false
                }
                adapter.notifyItemChanged(adapter.items.indexOf(adapter.ratingItem))
                // Writing the booking back keeps getOrderDetails in step with the new rating; it
                // becomes null if the adapter state is not a Booking.
                navArgs.order.value = detailsAdapter.rideState.value as? Booking
                // Only a full five-star rating notifies a StoreRatingListener activity; for
                // example, 4.5 does not.
                if (rating == 5f) {
                    val listener = activity as? StoreRatingListener
                    listener?.onDismiss()
                }
                (activity as? OrderHistoryFragmentListener)?.onTripUpdated(detailsAdapter.rideState.value)
            } else
                (requireActivity() as BaseViewModelActivity<*, *>).showErrorDialog(false, null, false, OrderDetailsRefreshAction(this))
        }
        // The dialog is built only while the activity is not finishing; otherwise the click does
        // nothing.
        if (!dialog.activity.isFinishing) {
            val dialogBinding = RatingItemBinding3.inflate(LayoutInflater.from(dialog.activity))
            dialogBinding.ratingBar.setIsIndicator(false)
            // Changes on the editable bar are reported to the RatingDialog through
            // RatingChangeListener.
            dialogBinding.ratingBar.setOnRatingBarChangeListener(RatingChangeListener(dialog, 1))
            dialogBinding.driverName.text = order?.driver2?.name
            val request = ImageLoader.get().load(order?.driver2?.iconUrl)
            request.placeholderResId = R.drawable.ic_profile
            request.transform(CircleTransformation())
            request.into(dialogBinding.driverPhoto, AvatarLoadCallback(dialogBinding))
            val builder = AlertDialog.Builder(dialog.activity)
            // The order captured at click time is submitted, and onRated then runs with the chosen
            // rating and any error.
            builder.setPositiveButton(R.string.ok, SubmitRatingClickListener(dialog, order, onRated))
            builder.setNegativeButton(R.string.label_cancel, DismissClickListener.INSTANCE)
            builder.setView(dialogBinding.root)
            builder.create().show()
        }
    }

    override fun onBack() {}

    override fun observeData() {
        super.observeData()
    }

    override fun onReportProblemClicked() {}
}
