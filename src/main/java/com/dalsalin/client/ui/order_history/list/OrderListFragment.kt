/*
 * Shows a paged list of past rides in a RecyclerView. onViewCreated wires the adapter, a vertical
 * layout manager and a scroll listener, then asks the view model for the first page only if it
 * holds no items yet. Each newItems emission is appended to the adapter, and loadState both
 * redraws the rows and sets the scroll listener's isLoading flag, which it uses before requesting
 * later pages through loadMore. Tapping a row hands the ride to the hosting activity's
 * RideCallbacks, with the callback chosen by the ride's concrete type.
 */
package com.dalsalin.client.ui.order_history.list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseAdapter
import app.ui.fragment.BaseFragment
import app.booking3.Booking
import com.dalsalin.client.App
import com.dalsalin.client.R
import app.history.RideCallbacks
import app.form.FormProvider
import com.squareup.picasso.Picasso
import app.databinding.InfoBindingBase
import app.databinding.ListBinding
import fentetix.FentetixBooking
import fentetix.RideInfo
import orders.ListViewModel
import app.ui.PaginationScrollListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderListFragment : BaseFragment<ListBinding, ListViewModel>() {

    // Order history fragment with a list of orders.
    override val layoutResId: Int = R.layout.order_history__list_screen
    override val viewModel = ListViewModel()
    /**
     * Stays null until onViewCreated creates it, so it must not be read before the view exists.
     */
    var layoutManager: LinearLayoutManager? = null

    /** The empty-list flag as observers write it: listState.isEmpty.set(v) sets viewModel.showEmptyState. */
    val listState = EmptyState()

    /**
     * Inner so that set can reach the fragment's viewModel; isEmpty returns the same object, so it
     * adds no state of its own.
     */
    inner class EmptyState {
        val isEmpty get() = this

        fun set(empty: Boolean) {
            viewModel.showEmptyState.value = empty
        }
    }
    /**
     * Rebinds the view model to the layout, and does nothing while the binding is null.
     */
    override val refreshCallback: () -> Unit = {
        (binding as ListBinding?)?.setViewModel(viewModel)
    }
    val adapter = object : BaseAdapter<ViewDataBinding, Any>(R.layout.row__order_history) {
        // Action when an order is tapped
        override fun onItemClick(binding: ViewDataBinding, position: Int, item: Any) {
            val item = item as RideInfo
            // If the activity does not implement RideCallbacks, or the ride is neither a Booking
            // nor a FentetixBooking, a tap has no effect.
            val callbacks = if (activity is RideCallbacks)
                activity as RideCallbacks else null
            when (item) {
                is Booking -> callbacks?.onAddressSelected(item)
                is FentetixBooking -> callbacks?.onFareUpdated(item)
            }
        }

        override fun bind(binding: ViewDataBinding, position: Int, item: Any) {
            // Row for the order history list.
            val binding = binding as InfoBindingBase
            val item = item as RideInfo

            // Date treats estimatedDurationMs as milliseconds since the epoch, so the row shows a
            // day, month and time in the default locale; a new formatter is built on every bind.
            binding.etaText.text = SimpleDateFormat(
                "dd MMM, HH:mm", Locale.getDefault()
            ).format(Date(item.estimatedDurationMs))

            // Both pickupAddress and status are used as image sources for Picasso, and a blank
            // value skips the load.
            val pickupAddress = item.pickupAddress.takeUnless { it.isBlank() }
            if (pickupAddress != null)
                Picasso.get().load(pickupAddress).into(binding.leftIcon, null)
            val status = item.status.takeUnless { it.isBlank() }
            if (status != null)
                Picasso.get().load(status).into(binding.rightIcon, null)

            // A round trip forces an empty note; the visibility check below then hides the note
            // for that case and for a blank dropoff address.
            binding.noteText.text = if (item.isRoundTrip) "" else
                item.dropoffAddress
            binding.noteText.visibility =
                if (binding.noteText.text.toString().isBlank()) View.GONE
                else View.VISIBLE
            binding.titleText.text = item.serviceName
            binding.subtitleText.text = item.paymentMethod

            // Paid rides get a green payment line, all others the info color; both branches set a
            // color because rows are recycled.
            if (item.isPaid())
                binding.subtitleText.setTextColor(
                    ContextCompat.getColor(App.instance, R.color.colorGreen)
                )
            else
                binding.subtitleText.setTextColor(
                    ContextCompat.getColor(App.instance, R.color.colorTextInfo)
                )

            binding.subtitleText.visibility =
                if (item.paymentMethod.isBlank()) View.GONE
                else View.VISIBLE
            // Shared rides show the price view and a red note; each branch resets both views for
            // recycled rows.
            if (item.isShared) {
                binding.priceText.visibility = View.VISIBLE
                binding.noteText.setTextColor(
                    ContextCompat.getColor(App.instance, R.color.colorRed)
                )
            } else {
                binding.priceText.visibility = View.GONE
                binding.noteText.setTextColor(
                    ContextCompat.getColor(App.instance, R.color.colorTextMain)
                )
            }
        }
    }
    private val spacingDecoration =
        object : PaginationScrollListener(
            adapter, 10, 4
        ) {
            // The listener calls this with the offset to fetch, and the view model does the
            // loading.
            override fun loadMore(offset: Int) = viewModel.loadMore(offset)
        }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        val topBarListener = if (activity is FormProvider)
            activity as FormProvider else null
        topBarListener?.let {
            it.getForm().nameText.setValue(getString(R.string.label_order_history))
        }
        (binding as ListBinding?)?.list?.adapter = adapter
        (binding as ListBinding?)?.list?.layoutManager = layoutManager
        (binding as ListBinding?)?.list?.addOnScrollListener(spacingDecoration)

        // Initialize list.
        val hasItems = viewModel.items.value?.isNotEmpty() ?: false
        // Loads only when the view model has no items, so a recreated view keeps the rows it
        // already fetched; after clear, the adapter's count is the offset for the first page.
        if (!hasItems) {
            adapter.clear()
            viewModel.loadPage(adapter.itemCount)
        }
    }

    override fun observeViewModel() {
        viewModel.newItems.observe(viewLifecycleOwner, Observer {
            // Items are appended, never replaced, so each page extends the list.
            adapter.addAll(it)
        })
        viewModel.loadState.observe(viewLifecycleOwner, Observer {
            // Every load state change redraws all rows, and the flag tells the scroll listener
            // whether a load is already in progress.
            adapter.notifyDataSetChanged()
            spacingDecoration.isLoading.value = it
        })
    }
}
