/*
 * Shows one ride's details in a vertical list. Subclasses supply the ride through getOrderDetails,
 * which onViewCreated pushes into the adapter's rideState and into the host form's top bar.
 * observeViewModel forwards the view model's loading state to the host form and invoice events to
 * a helper observer. Adapter clicks either ask the view model for an invoice or pass the order id
 * and a ride type to a host activity that implements RideCallbacks.
 */
package app.rental

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerListBinding2
import app.form.FormProvider
import app.history.BaseHistoryViewModel
import app.history.RideCallbacks
import app.rental.screen.ReceiptListAdapter
import app.ui.fragment.BaseFragment
import com.dalsalin.client.R
import fentetix.RideInfo
import fentetix.RideInfo.RideType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class BaseDetailsListFragment<T : BaseHistoryViewModel> : BaseFragment<RecyclerListBinding2, T>(),
    ReceiptListAdapter.ReceiptListener {

    /**
     * Created on first use with this fragment as its listener, so the list, the click callbacks
     * and detailsViewModel all share one instance.
     */
    val detailsAdapter by lazy { ReceiptListAdapter(this) }

    /** The details list under the name the fentetix history observer uses. */
    val detailsViewModel get() = detailsAdapter

    val onBackPressedAction: () -> Unit = {}

    /**
     * Called several times per view creation, so each call should give the same ride; null means
     * there is no ride.
     */
    abstract fun getOrderDetails(): RideInfo?

    final override val layoutResId: Int = R.layout.order_history__details_list_screen

    final override fun onCloseClicked() {
        viewModel.requestInvoice()
    }

    /**
     * Uses RideType.Hail when getOrderDetails returns null, and does nothing if the activity is
     * not a RideCallbacks.
     */
    final override fun onPaymentClicked() {
        (activity as? RideCallbacks)?.onNoteChanged(viewModel.getOrderId(), getOrderDetails()?.rideType ?: RideType.Hail)
    }

    final override fun onFindLostItemClicked() {
        (activity as? RideCallbacks)?.onNoteChanged(viewModel.getOrderId(), RideType.Hail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a null binding the list gets no adapter or layout manager, yet the observers below
        // are still set up.
        binding?.recyclerView?.run {
            adapter = detailsAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, not the
        // fragment.
        detailsAdapter.rideState.observe(viewLifecycleOwner, Observer<RideInfo?> {
            app.ui.fragment.CaseObserver(detailsAdapter, 23).onChanged(it)
        })
        detailsAdapter.rideState.value = getOrderDetails()
        // Shows the order date in the top bar, or nothing when there is no order
        (activity as? FormProvider)?.getForm()?.nameText?.value = getOrderDetails()?.let {
            SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault()).format(Date(it.estimatedDurationMs))
        } ?: ""
    }

    override fun observeViewModel() {
        // The as? cast drops the loading flag when the host activity is not a FormProvider.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            (activity as? FormProvider)?.getForm()?.setLoading(it)
        })
        viewModel.invoiceUnavailableEvent.observe(viewLifecycleOwner, Observer {
        })
        viewModel.invoiceReadyEvent.observe(viewLifecycleOwner, Observer {
            BookingObserver(this, 1).onChanged(it)
        })
        viewModel.loadingState.observe(viewLifecycleOwner, BookingObserver(this, 0))
    }

    companion object {
        /** Read by the helpers that act on this fragment into a local they do not use. */
        const val INITIAL_VALUE = 0
    }
}
