/*
 * Adapts LiveData observation to one Observer class: each instance holds a target object and a
 * numeric kind, and every onChanged call casts the target to the type that kind expects and runs
 * one action on it. Most actions ignore the emitted value and only react to the change, such as
 * finishing an activity, going back, or asking a view model to recompute a label. A few read the
 * value as a string, count, list, place or flag. The kind must match the target's real type,
 * because the cast is repeated on every emission. No state is kept between calls besides the two
 * constructor fields.
 */
package app.camera

import android.content.Context
import android.content.Intent
import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.dalsalin.client.ui.alternative_fleets.AlternativeFleetsFragment
import com.dalsalin.client.ui.legal.LegalActivity
import com.dalsalin.client.ui.main.MainLocationListener
import provider.MainActivityProvider
import com.dalsalin.client.ui.main.fentetix.flow.canceled.FentetixCanceledFragment
import com.dalsalin.client.ui.main.fentetix.shared.FentetixSkipFragment
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragmentListener
import com.dalsalin.client.ui.main.ride.options.cancel_ride.CancelRideFragment
import com.dalsalin.client.ui.main.ride.options.chat.ChatActivity
import com.dalsalin.client.ui.main.ride.options.chat.ChatFragment
import com.dalsalin.client.ui.main.ride.options.fare_details.FareDetailsFragment
import com.dalsalin.client.ui.main.ride.options.surge.PriorityBookingFragment
import com.dalsalin.client.ui.main.shared.display_error.DisplayErrorFragment
import com.dalsalin.client.ui.main.shared.navigation_menu.NavigationMenuFragment
import com.dalsalin.client.ui.main.shared.pre_authorize.PreAuthorizeActivity
import com.dalsalin.client.ui.main.shared.report_problem.ReportProblemFragment
import com.dalsalin.client.ui.order_history.OrderHistoryActivity
import com.dalsalin.client.ui.order_history.OrderHistoryFragmentListener
import com.dalsalin.client.ui.order_history.details.FentetixHistoryFragment
import com.dalsalin.client.ui.order_history.list.OrderListFragment
import com.dalsalin.client.ui.payment.PaymentActivity
import com.dalsalin.client.ui.payment.business.BusinessActivity
import com.dalsalin.client.ui.payment.business.BusinessOptionsFragment
import com.dalsalin.client.ui.profile.ProfileActivity
import account.AccountFragment
import app.booking.state.AppConfig
import app.booking.state.PaymentStore
import app.booking3.BookingSummary
import app.booking4.BaseSurgeFragment
import app.booking4.SurgeViewModel
import app.report.problem.ReportProblemSubmitAction
import app.ride.cancel.RideViewModel
import app.ui.BaseWebViewActivity
import app.ui.fragment.BaseViewModelActivity
import app.renritor.FentetixDetailsViewModel
import app.rental.RentViewModel
import fare.breakdown.FareDetailsAdapter
import fentetix.Place
import fentetix.FentetixBooking
import email.EmailViewModel
import app.ui.text.PlacePickerViewModel

/**
 * Observer that runs one of several screen callbacks, chosen by [kind], for every new value.
 */
class ObserverDispatcher(val target: Any?, val kind: Int) : Observer<Any?> {

    /**
     * The target is cast according to kind, so a target of the wrong type for its kind throws
     * ClassCastException here. Any kind outside 1 to 28 falls to the last branch and is treated as
     * an EmailViewModel.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Writes the emitted value straight into a Compose state holder, so Compose recomposes
            // whatever reads that state; the cast is unchecked, so any value type is accepted.
            1 -> (target as androidx.compose.runtime.MutableState<Any?>).value = value
            2 -> {
                val act = target as BaseViewModelActivity<*, *>
                val event = value as String?
                if (event != null) {
                    val url = AppConfig.preAuthorizeUrl.value ?: ""
                    act.startActivity(Intent(act, PreAuthorizeActivity::class.java).apply {
                        putExtra("url", url)
                    })
                }
            }
            3 -> {
                val act = target as BaseWebViewActivity
                act.finish()
            }
            4 -> {
                val frag = target as AlternativeFleetsFragment
                val parent = frag.activity
                // Forwards the call only when the hosting activity implements
                // MainLocationListener; a detached fragment or a different host makes this a
                // no-op.
                val pm = if (parent is MainLocationListener) parent else null
                pm?.onCameraIdle()
            }
            5 -> {
                val act = target as LegalActivity
                act.finish()
            }
            6 -> {
                val vm = target as FentetixDetailsViewModel
                vm.updatePaywallVisibility()
            }
            7 -> {
                val frag = target as FentetixCanceledFragment
                frag.requireActivity().finish()
            }
            8 -> {
                val frag = target as FentetixSkipFragment
                frag.requireActivity().finish()
            }
            9 -> {
                val vm = target as RideViewModel
                vm.updateSubtitle()
            }
            10 -> {
                val frag = target as CancelRideFragment
                // Only the adapter's selection is cleared; the emitted value is not read.
                frag.reasonsAdapter.selection.clear()
            }
            11 -> {
                val act = target as ChatActivity
                // The value must be a non-null Long or the cast throws; a count of 0 or below
                // leaves the chat open, while a count of 1 finishes it.
                val count = value as Long
                if (count > 0L) {
                    act.finish()
                }
            }
            12 -> {
                val frag = target as ChatFragment
                // The cast throws if the fragment is detached, because activity is then null.
                val act = frag.activity as Activity
                // The keyboard is hidden before going back; with no focused view there is no
                // window token, so that step is skipped.
                if (act.currentFocus != null) {
                    val manager = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(act.currentFocus!!.windowToken, 0)
                }
                frag.requireActivity().onBackPressed()
            }
            13 -> {
                val frag = target as FareDetailsFragment
                val fareBreakdown = value as List<*>?
                frag.fareAdapter.clear()
                val adapter = frag.fareAdapter
                // Rows are rebuilt from scratch on each emission: a title row, then each inner
                // list's summaries, with a receipt header before every list but the first, then a
                // description row when PaymentStore holds a transaction id. For example, inner
                // lists of 3 and 2 summaries give title, 3 rows, header and 2 rows, which is 7
                // items, or 8 with the description.
                val list = ArrayList<Any?>()
                list.add(FareDetailsAdapter.TitleItem())
                fareBreakdown?.let {
                    for (pos in it.indices) {
                        if (pos > 0) {
                            list.add(FareDetailsAdapter.ReceiptHeaderItem())
                        }
                        // A null inner list that is not first still gets its header but adds no
                        // rows.
                        val summary = it[pos] as List<BookingSummary>?
                        summary?.let { items -> list.addAll(items) }
                    }
                }
                PaymentStore.transactionId.value?.let { desc ->
                    list.add(FareDetailsAdapter.DescriptionItem(desc))
                }
                adapter.addItems(list.toList())
            }
            14 -> {
                val vm = target as PlacePickerViewModel
                vm.updateAddressLabel()
            }
            15 -> {
                val mediator = target as androidx.lifecycle.MediatorLiveData<Any?>
                val place = value as Place?
                // The place is passed on only when it lies inside one of the configured areas
                place?.location?.let { location ->
                    val latLng = location.toLatLng()
                    // A missing settings value or area list leaves the mediator unchanged, as does
                    // a place with no location, so an earlier value is never cleared here.
                    val area = AppConfig.startupSettings.value
                        ?.customAreas
                        ?.firstOrNull { candidate -> com.google.gson.internal.h_2.E.f(latLng, candidate) }
                    if (area != null) {
                        mediator.value = place
                    }
                }
            }
            16 -> {
                val frag = target as BaseSurgeFragment
                // Throws ClassCastException if the host activity is not a BaseViewModelActivity.
                PaymentActivity.launchPaymentMethods(frag.requireActivity() as BaseViewModelActivity<*, *>)
            }
            17 -> {
                val frag = target as PriorityBookingFragment
                // A null or non-listener host is skipped through the safe cast; otherwise the
                // host's navigator value is set to true.
                val parent = frag.activity
                (parent as? FleetSelectFragmentListener)?.navigator?.value = true
            }
            18 -> {
                val vm = target as SurgeViewModel
                vm.updateTitle()
            }
            19 -> {
                val frag = target as DisplayErrorFragment
                // Closes the flow controller only when the host implements MainActivityProvider
                // and returns a controller; either null case does nothing.
                val parent = frag.activity
                (parent as? MainActivityProvider)?.let { pm ->
                    pm.flowController()?.close()
                }
            }
            20 -> {
                val frag = target as NavigationMenuFragment
                val items = value as List<*>
                // Clearing before adding replaces the menu with the emitted list instead of
                // appending, and a null value throws because the cast is to a non-null List.
                frag.menuAdapter.clear()
                val adapter = frag.menuAdapter
                adapter.addItems(items)
            }
            21 -> {
                val frag = target as AccountFragment
                frag.refresh()
            }
            22 -> {
                // The submit action receives the fragment and is passed as the dialog's onDismiss
                // callback.
                val frag = target as ReportProblemFragment
                (frag.requireActivity() as BaseViewModelActivity<*, *>).showMessageDialog(onDismiss = ReportProblemSubmitAction(frag))
            }
            23 -> {
                val frag = target as OrderHistoryActivity
                // Going through the back dispatcher lets any registered back callbacks handle the
                // press before the default action.
                frag.onBackPressedDispatcher.onBackPressed()
            }
            24 -> {
                // Nothing happens until the rental view model holds ride data, and the cast throws
                // if the view model is not a RentViewModel.
                val frag = target as FentetixHistoryFragment
                (frag.viewModel as RentViewModel).rideData.value?.let { rideData ->
                    val item = rideData.rating()
                    val vm = frag.detailsViewModel
                    // The rating is applied, and further editing locked, only when the selected
                    // item is a FentetixBooking; the page reset and listener call below run either
                    // way.
                    val booking = vm.selectedItem.value as? FentetixBooking
                    booking?.let {
                        it.applyRating(item)
                        it.setRatingEditable(false)
                    }
                    // Returns the details view to its default page; if that page is not in
                    // pages(), indexOf yields -1 and selectPage receives -1.
                    vm.selectPage(vm.pages().indexOf(vm.defaultPage))
                    val parent = frag.activity
                    val hr = if (parent is OrderHistoryFragmentListener) parent else null
                    // rideData is read again instead of reusing the captured value, so the
                    // listener gets whatever the LiveData holds at this moment.
                    hr?.onBookingUpdated((frag.viewModel as RentViewModel).rideData.value)
                }
            }
            25 -> {
                val frag = target as OrderListFragment
                val empty = value as Boolean
                // The value must be a non-null Boolean; it is stored through set on the list
                // state's isEmpty holder.
                frag.listState.isEmpty.set(empty)
            }
            26 -> {
                val act = target as BusinessActivity
                act.onBackPressedDispatcher.onBackPressed()
            }
            27 -> {
                val frag = target as BusinessOptionsFragment
                val items = value as List<*>
                val adapter = frag.optionsAdapter
                // Same replace-not-append order as the menu list: clear first, then add the
                // emitted items.
                adapter.clear()
                adapter.addItems(items)
            }
            28 -> {
                val act = target as ProfileActivity
                act.reloadProfile()
            }
            else -> {
                val vm = target as EmailViewModel
                vm.updateHelperVisibility()
            }
        }
    }
}
