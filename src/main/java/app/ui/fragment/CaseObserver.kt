/*
 * Turns LiveData changes into screen reactions through one Observer class, so one observer type
 * can serve many screens. Each instance holds a target object and a case number fixed at
 * construction. onChanged uses the case number to pick a branch, casts the target and the incoming
 * value to the types that branch expects, and then updates an adapter, starts or finishes an
 * activity, navigates, or sets another LiveData. The code does not check that the case number, the
 * target type and the value type match, so a caller who mixes them up gets a ClassCastException on
 * the first change.
 */
package app.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.state.AppConfig
import app.booking.state.PaymentSelectionChannels
import app.booking.state.PaymentStore
import app.booking3.FleetGroup
import app.booking4.BaseSurgeFragment
import app.databinding.ChatInputBaseBinding
import app.databinding.ProfileScreenBinding
import provider.MainActivityProvider
import app.renritor.FentetixDetailsViewModel
import orders.ListViewModel
import footer.FooterModel
import app.payment.methods.RideMode
import app.paymentfailed.AvailabilityComparator
import app.paymentfailed.PaymentFailedFragmentArgs
import expense.business.FailedPayment
import app.rental.BaseDetailsListFragment
import app.rental.FragmentLoadAction
import app.rental.screen.ReceiptListAdapter
import app.stops.StopStatus
import app.ride.cancel.RideViewModel
import app.gardafen.FareDetailsViewModel
import app.ui.GsonProvider
import app.ui.text.PlacePickerViewModel
import com.google.gson.internal.h_2
import com.dalsalin.client.R
import com.dalsalin.client.ui.alternative_fleets.AlternativeFleetsFragment
import com.dalsalin.client.ui.login.LoginActivity
import com.dalsalin.client.ui.login.code.CodeInputFragment
import app.login.code.OnStateChangeListener
import app.login.code.CodeViewModel
import nameinput.NameInputListener
import com.dalsalin.client.ui.login.name.NameInputFragment
import com.dalsalin.client.ui.login.phone_number.PhoneInputFragment
import com.dalsalin.client.ui.main.fentetix.flow.ended.FentetixEndedFragment
import com.dalsalin.client.ui.main.ride.flow.top_address.TopAddressFragment
import com.dalsalin.client.ui.main.ride.flow.trip_ended.GardaFenFragment
import com.dalsalin.client.ui.main.ride.flow.where_to.WhereToFragment
import com.dalsalin.client.ui.main.ride.options.chat.ChatActivity
import com.dalsalin.client.ui.main.ride.options.chat.ChatFragment
import app.ride.pickup.BaseChooseOnMapFragment
import app.flow.FlowController
import com.dalsalin.client.ui.main.ride.options.choose_on_map.ChooseOnMapFragmentListener
import com.dalsalin.client.ui.main.ride.options.close_ride.CloseRideFragment
import com.dalsalin.client.ui.main.ride.options.places_select.BusinessDestinationFragment
import com.dalsalin.client.ui.main.shared.payment_failed.PaymentFailedActivity
import com.dalsalin.client.ui.main.shared.payment_failed.PaymentFailedFragment
import com.dalsalin.client.ui.main.shared.pre_authorize.PreAuthorizeActivity
import com.dalsalin.client.ui.order_history.list.OrderListFragment
import com.dalsalin.client.ui.payment.PaymentActivity
import com.dalsalin.client.ui.payment.business.BusinessCostCenterFragment
import com.dalsalin.client.ui.payment.business.BusinessOptionsFragment
import com.dalsalin.client.ui.payment.business.BusinessOptionsFragmentListener
import com.dalsalin.client.ui.payment.business.ExpenseCodesFragment
import com.dalsalin.client.ui.payment.business.NumberOfPassengersFragment
import fentetix.CustomArea
import fentetix.Place
import fentetix.PlaceInCustomArea
import fentetix.RideInfo

/**
 * target is the object a branch acts on: an activity, fragment, view model, adapter or
 * MediatorLiveData. caseId picks the branch. Both are fixed for the life of the observer, so one
 * instance always runs the same reaction.
 */
class CaseObserver(private val target: Any, private val caseId: Int) : Observer<Any?> {

    /**
     * Runs on every emission of the observed LiveData. Any caseId outside 0–28 falls to the final
     * else branch, which expects a NumberOfPassengersFragment target. An unknown number therefore
     * does not fail by itself; it fails only when the target cannot be cast to that fragment.
     */
    override fun onChanged(value: Any?) {
        when (caseId) {
            // Finishes the activity on any emission, whatever the value is, including null.
            0 -> {
                    val this0 = target as BaseViewModelActivity<*, *>
                    this0.finish()
                }
            // A null value starts nothing. A non-null string is passed to PreAuthorizeActivity
            // under the "url" extra.
            1 -> {
                    val this0 = target as BaseBindingActivity<*>
                    (value as String?)?.let {
                        val preAuthIntent = Intent(this0, PreAuthorizeActivity::class.java).apply {
                            putExtra("url", it)
                        }
                        this0.startActivity(preAuthIntent)
                    }
                }
            // Clears the adapter before addAll, so each emission replaces the list instead of
            // adding to it. The value must be a non-null FleetGroup.
            2 -> {
                    val this0 = target as AlternativeFleetsFragment
                    val result = value as FleetGroup
                    this0.fleetAdapter.clear()
                    this0.fleetAdapter.addAll(result.fleetItems)
                }
            // The emitted value is ignored; the branch reads the view model's userStatus instead.
            // The listener gets true only when that status is present and its isRegistered is
            // false. A missing status, or a missing value inside it, gives false. Nothing is sent
            // if the host activity does not implement OnStateChangeListener.
            3 -> {
                    val this0 = target as CodeInputFragment
                    val listener = this0.activity as? OnStateChangeListener
                    if (listener != null) {
                        val viewModel = this0.viewModel as CodeViewModel
                        listener.onStateChanged(viewModel.userStatus?.value?.let { !it.isRegistered } ?: false)
                    }
                }
            // Fires the host's onEvent only for true. A null value would fail the Boolean cast.
            4 -> {
                    val this0 = target as NameInputFragment
                    if (value as Boolean) {
                        (this0.activity as? NameInputListener)?.onEvent()
                    }
                }
            // The country picker needs the host as an AppCompatActivity, so this branch assumes
            // the fragment is attached to one.
            5 -> {
                    val this0 = target as PhoneInputFragment
                    val result = value as Boolean
                    if (result) {
                        this0.countryPicker.showDialog(this0.activity as AppCompatActivity)
                    }
                }
            // Refreshes the view model on every emission; the value is not read.
            6 -> {
                    val this0 = target as FentetixDetailsViewModel
                    this0.refresh()
                }
            7 -> {
                    val this0 = target as FentetixEndedFragment
                    // The rating answered (the store reset by rateRide): the main screen, which
                    // hosts this one, moves on to the map as the skip does, rather than closing.
                    FlowController.determineState()
                }
            8 -> {
                    val this0 = target as TopAddressFragment
                    val c3 = this0.getViewModel() as RideViewModel
                    // The status is chosen from the shared PaymentStore destination, not from the
                    // emitted value. With no destination the event is PickupSet; once a
                    // destination exists it is DestinationSet.
                    val status = if (PaymentStore.destination.value == null) {
                        StopStatus.PickupSet
                    } else {
                        StopStatus.DestinationSet
                    }
                    c3.rideEvent.value = status
                }
            9 -> {
                    val this0 = target as GardaFenFragment
                    val gardaFenViewModel = this0.getViewModel() as FareDetailsViewModel
                    // isNull stays true for both a null value and an empty list. So only a list
                    // with at least one item sets loading to true; null or an empty list sets it
                    // to false.
                    var isNull = true
                    if (value != null) {
                        val list = value as List<*>
                        if (list.isEmpty().not()) {
                            isNull = false
                        }
                    }
                    gardaFenViewModel.loading.value = !isNull
                }
            // A null list leaves the adapter as it is. Any non-null list, even an empty one,
            // replaces the adapter's contents.
            10 -> {
                    val this0 = target as WhereToFragment
                    (value as List<*>?)?.let {
                        this0.destinationAdapter.clear()
                        this0.destinationAdapter.addAll(it)
                    }
                }
            11 -> {
                    val this0 = target as ChatActivity
                    // Only an explicit false closes the chat. True keeps it open, and null would
                    // fail the cast.
                    if (value as Boolean == false) {
                        this0.finish()
                    }
                }
            12 -> {
                    val this0 = target as ChatFragment
                    val messages = value as List<*>
                    val myAdapter = this0.adapter
                    // The adapter's item list is replaced in place and the whole adapter is
                    // redrawn with notifyDataSetChanged.
                    myAdapter.items.clear()
                    myAdapter.items.addAll(messages)
                    myAdapter.notifyDataSetChanged()

                    // Scrolls to the newest message. For example, 5 messages give position 4. The
                    // binding may be null, for instance when the view is gone, and then the scroll
                    // is skipped.
                    if (messages.isNotEmpty()) {
                        val lastPosition = messages.size - 1
                        val binding = this0.binding as ChatInputBaseBinding?
                        binding?.messagesList?.scrollToPosition(lastPosition)
                    }
                }
            13 -> {
                val this0 = target as BaseChooseOnMapFragment<*>
                val selectedPlace = value as PlaceInCustomArea?
                val adapter = this0.adapter
                // The adapter is cleared before the null check, so an area without places leaves
                // the list empty. In that case no pick is reported and no address is set.
                adapter.clear()
                val places = (this0.routeLiveData.value as CustomArea?)?.places
                if (places != null) {
                    adapter.addAll(places)

                    // The pick reaches the host only if the host implements
                    // ChooseOnMapFragmentListener. The main view model's selectedAddress receives
                    // the place name, or null when nothing is selected.
                    selectedPlace?.let { (this0.activity as? ChooseOnMapFragmentListener)?.onLocationPicked(it) }
                    val activityProvider = this0.requireActivity() as? MainActivityProvider
                    activityProvider?.getMainViewModel()?.selectedAddress?.value = selectedPlace?.place?.name

                    val recyclerView = (this0.binding as ProfileScreenBinding?)?.itemList
                    (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPosition(places.indexOf(selectedPlace))
                }
            }
            // Goes back through the host activity only for true.
            14 -> {
                    val this0 = target as CloseRideFragment
                    if (value as Boolean) {
                        this0.requireActivity().onBackPressed()
                    }
                }
            // Asks the host to show an error on every emission; the value is not read.
            15 -> {
                    val this0 = target as BusinessDestinationFragment
                    (this0.activity as? BusinessOptionsFragmentListener)?.showError()
                }
            // Recomputes the address label on every emission; the value is not read.
            16 -> (target as PlacePickerViewModel).updateAddressLabel()
            17 -> {
                    // Here the target is the MediatorLiveData this observer feeds, so this branch
                    // filters values on their way into it. A null place, a place without a
                    // location, or missing startup settings leaves the mediator's current value
                    // unchanged.
                    val this0 = target as MediatorLiveData<Place>
                    val place = value as Place?
                    if (place != null) {
                        // Only places inside one of the configured custom areas are passed on
                        val location = place.location?.toLatLng()
                        val isInArea = location != null &&
                                AppConfig.startupSettings.value?.customAreas
                                    ?.firstOrNull { h_2.E.f(location, it) } != null
                        if (isInArea) {
                            this0.value = place
                        }
                    }
                }
            // Opens login for validation with the Map source on every emission.
            18 -> {
                    val this0 = target as BaseSurgeFragment
                    LoginActivity.startForValidation(this0.requireActivity(), LoginActivity.SourceType.Map)
                }
            19 -> {
                    val this0 = target as PaymentFailedActivity
                    val result = value as List<FailedPayment>?
                    if (result.isNullOrEmpty()) {
                        this0.finish()
                    }
                    // After sorting with AvailabilityComparator, only the first payment drives
                    // navigation. A pending payment goes to the pending screen with no arguments.
                    // Any other payment is passed on as JSON.
                    result?.sortedWith(AvailabilityComparator())?.getOrNull(0)?.let { payment ->
                        if (!payment.isPending) {
                            // The payment is turned into a JSON string with the shared Gson
                            // instance. It reaches the fragment as the "item" string in the
                            // Bundle.
                            val item = GsonProvider.gson.toJson(payment)
                            val arguments = HashMap<String, Any?>()
                            arguments["item"] = item
                            val args = PaymentFailedFragmentArgs(arguments)
                            val bundle = Bundle()
                            // Always true, because the key was put in just above. The Bundle is
                            // built by hand from the args map.
                            if (args.arguments.containsKey("item")) {
                                bundle.putString("item", args.arguments["item"] as String?)
                            }
                            this0.navController.navigate(R.id.action_to_payment_failed_fragment, bundle)
                        } else {
                            this0.navController.navigate(R.id.action_to_payment_failed_pending_fragment, null)
                        }
                    }
                }
            20 -> {
                    val this0 = target as PaymentFailedFragment
                    val paymentList = value as List<*>

                    val adapter = this0.adapter
                    adapter.clear()
                    adapter.addAll(paymentList)
                }
            // Finishes the pre-authorization screen only when the value is null. A non-null value
            // keeps it open.
            21 -> {
                    if (value == null) {
                        (target as PreAuthorizeActivity).finish()
                    }
                }
            // Runs the load action only if the host is a BaseViewModelActivity; any other host
            // ignores the emission.
            22 -> {
                    val this0 = target as BaseDetailsListFragment<app.history.BaseHistoryViewModel>
                    (this0.requireActivity() as? BaseViewModelActivity<*, *>)?.runAction(action = FragmentLoadAction(this0))
                }
            23 -> {
                    val this0 = target as ReceiptListAdapter
                    // Rebuilds the whole receipt on any change. The old items are cleared first,
                    // and then the new list is added in one call at the end.
                    this0.items.clear()

                    mutableListOf<Any?>().apply {
                        add(this0.headerModel.value)
                        // Adds content and rating rows only for Hail and Rent rides. Any other
                        // type, or a missing ride state, adds neither.
                        when ((this0.rideState.value as RideInfo?)?.rideType) {
                            RideInfo.RideType.Hail -> {
                                add(this0.hailContentModel.value)
                                add(this0.hailRatingModel.value)
                            }
                            RideInfo.RideType.Rent -> {
                                add(this0.rentContentModel.value)
                                add(this0.rentRatingModel.value)
                            }
                            else -> {}
                        }

                        // The casts on this line and on the title, payment and button lines below
                        // are to non-null types. So those LiveData values must already be set when
                        // the adapter rebuilds.
                        if ((this0.receiptTitleModel.value as ReceiptListAdapter.ReceiptTitleModel).isVisible) {
                            add(this0.receiptTitleModel.value)
                        }

                        (this0.rideState.value as RideInfo?)?.routePoints?.let { routePoints ->
                            for (index in routePoints.indices) {
                                // Each route-point group after the first gets a ReceiptHeaderModel
                                // in front of it. For example, 3 groups give 2 separators, and
                                // each group's entries are wrapped in ReceiptItemModel.
                                if (index > 0) {
                                    add(ReceiptListAdapter.ReceiptHeaderModel())
                                }
                                (this0.rideState.value as RideInfo?)?.routePoints?.get(index)?.let { list ->
                                    addAll(list.map { ReceiptListAdapter.ReceiptItemModel(it) })
                                }
                            }
                        }

                        if ((this0.paymentModel.value as ReceiptListAdapter.PaymentModel).isVisible) {
                            add(this0.paymentModel.value)
                        }
                        if (this0.requestInvoiceButton.isVisible) {
                            add(this0.requestInvoiceButton)
                        }
                        if ((this0.findLostItemButton.value as ReceiptListAdapter.ButtonModel).isVisible) {
                            add(this0.findLostItemButton.value)
                        }
                        if ((this0.reportProblemButton.value as ReceiptListAdapter.ButtonModel).isVisible) {
                            add(this0.reportProblemButton.value)
                        }

                        // The footer is always the last row, after any optional buttons.
                        add(this0.footerModel.value)

                    }.let(this0::addAll)
                }
            24 -> {
                    val this0 = target as OrderListFragment
                    val orderList = value as List<*>

                    // Appends a page only while the item count is at or below totalCount, which
                    // counts as 0 when unset. For example, totalCount 20 with 20 items still
                    // appends; with 21 items it does not.
                    if (((this0.viewModel as ListViewModel).totalCount.value ?: 0) >= this0.adapter.itemCount) {
                        this0.adapter.addAll(orderList)
                    }
                }
            25 -> {
                    val this0 = target as PaymentActivity
                    // Copies the shared selection mode into the view model. Any other mode, or
                    // null, returns without changes.
                    when (PaymentSelectionChannels.mode.value) {
                        RideMode.Edit -> (this0.viewModel as FooterModel).setMode(RideMode.Edit)
                        RideMode.Choose -> (this0.viewModel as FooterModel).setMode(RideMode.Choose)
                        else -> return
                    }

                }
            // Replaces the cost-center list with each emission.
            26 -> {
                val this0 = target as BusinessCostCenterFragment
                val costCenters = value as List<*>
                val adapter = this0.adapter

                adapter.clear()
                adapter.addAll(costCenters)
            }
            // Reports form submission only when the host implements
            // BusinessOptionsFragmentListener.
            27 -> {
                    val this0 = target as BusinessOptionsFragment
                    if (this0.activity is BusinessOptionsFragmentListener) {
                        (this0.activity as? BusinessOptionsFragmentListener)?.onFormSubmitted()
                    }
                }
            // Goes back through the host activity on any emission; the value is not read.
            28 -> {
                    val this0 = target as ExpenseCodesFragment
                    this0.requireActivity().onBackPressed()
                }
            else -> {
                    // The default branch, reached by any caseId not listed above. It replaces the
                    // passenger list with the emitted one.
                    val this0 = target as NumberOfPassengersFragment
                    val result = value as List<*>
                    val adapter = this0.passengerAdapter

                    adapter.clear()
                    adapter.addAll(result)
                }
        }
    }

}
