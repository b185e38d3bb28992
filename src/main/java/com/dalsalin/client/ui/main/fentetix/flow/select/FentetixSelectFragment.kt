package com.dalsalin.client.ui.main.fentetix.flow.select

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.booking.state.PaymentDefaults
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.dalsalin.client.R
import app.databinding.FleetCardBinding
import app.flow.BooleanCallback
import map.BaseFragment
import mapcluster.ClusterItemProvider
import mapcluster.FentetixClusteringListener
import fentetix.MicroVehicleOffer
import fentetix.select.FentetixSelectFragmentArgs
import fentetix.select.FentetixSelectObserver
import fentetix.select.ScanFromSelectLambda
import fentetix.select.SetLoadingLambda
import fentetix.select.FentetixSelectViewModel
import imagebinding.VehicleViewModel
import viewmodel.DriverListViewModel

class FentetixSelectFragment: BaseFragment(),
	BooleanCallback,
	ClusterItemProvider
{
	companion object
	{
		const val NO_REQUEST_CODE = 0

		val FentetixSelectFragment.viewModelFor
			get() = viewModel as FentetixSelectViewModel

		/** The sheet's view model under the name its Java callbacks read it by. */
		@JvmStatic
		fun getViewModel(fragment: FentetixSelectFragment) = fragment.viewModelFor
	}

	/** The sheet's view model under the name its observers read it by. */
	override val helper get() = viewModelFor

	/** shouldRefresh under the name the offers' observer passes and resets it by: the markers are redrawn on the next load. */
	var refreshMarkers: Boolean
		get() = shouldRefresh
		set(value) { shouldRefresh = value }

	/** After the sign-in check, the selected vehicle is reserved. */
	fun requestPrompter() = viewModelFor.ensureNearbyLoaded()

	/** The alert's confirmation: the selected vehicle is reserved. */
	fun onAlertConfirmed() = viewModelFor.ensureNearbyLoaded()

	/** The sheet's timed refresh (after the nearby answer's expiry): the nearby vehicles are loaded again. */
	fun recursiveJob() {
		SetLoadingLambda(this).f()
	}

	/** After the sign-in check, the scanner opens (or the failed payment asks to be settled first). */
	fun initializeScanner() {
		ScanFromSelectLambda(this).E(true)
	}

	private val args by navArgs<FentetixSelectFragmentArgs>()

	private val selectViewModel by lazy {
		FentetixSelectViewModel(
			fleet = args.fleetType.let {
				// A blank fleet type, such as "" or "  ", becomes null.
				if( it.isBlank() ){
					null
				}else{
					args.fleetType
				}
			},
			initialSelection = Gson().fromJson(args.selectedOffer, MicroVehicleOffer::class.java)
		)
	}

	override fun createViewModel(): DriverListViewModel
	{
		return selectViewModel
	}

	val offerViewModel by lazy {
		// Built once with the vehicle selected at first access. Later selections reach it through
		// selectItem, not through the factory.
		ViewModelProvider(this, VehicleViewModel.ViewModelFactory( viewModelFor.selectedPosition.value?.microVehicle ))
			.get(VehicleViewModel::class.java)
	}

	override val layoutId = R.layout.main__rent_select_fragment

	// Reading offerViewModel here creates it, so its vehicle is whatever is selected when the view
	// model becomes ready.
	override val onViewModelReady: () -> Unit = {
		(binding as FleetCardBinding?)?.setFleetInfo(viewModelFor)
		(binding as FleetCardBinding?)?.setLoadingState(offerViewModel)
	}

	override fun observeData()
	{
		shouldRefresh = true

		with( viewModel as FentetixSelectViewModel ) {

			selectedPosition.observe(viewLifecycleOwner) {
				// Binding updates are posted to the main looper instead of running inline, and K0
				// removes any that are still pending.
				mainHandler.post {
					(binding as FleetCardBinding?)?.setFleetInfo(viewModelFor)
					// A selection of nothing leaves the vehicle shown unchanged.
					if (it != null) offerViewModel.vehicleLiveData.value = it.microVehicle
				}
			}

			nearbyList.observe(viewLifecycleOwner) {
				FentetixSelectObserver(this@FentetixSelectFragment, 1).onChanged(it)
			}

			timeoutMs  .observe(viewLifecycleOwner, ::handleTimeout )
			nearbyEvent.observe(viewLifecycleOwner, ::handleNearby  )
			permissionRequestEvent.observe(viewLifecycleOwner, ::handlePermissionRequest )

			refreshEvent.observe(viewLifecycleOwner, ::handleRefresh )
			navigateEvent.observe(viewLifecycleOwner, ::handleNavigate )
			showToastEvent.observe(viewLifecycleOwner, ::handleShowToast )

			errorEvent.observe(viewLifecycleOwner, ::handleEventError )
			dismissEvent.observe(viewLifecycleOwner, ::handleDismissEvent )

			PaymentDefaults.defaultPaymentMethod.observe(viewLifecycleOwner, ::handleDefaultPaymentMethod )
		}
	}

	private fun handleTimeout(any: Any?)
	{

	}

	private fun handleNearby(any: Any?)
	{

	}

	private fun handlePermissionRequest(any: Any?)
	{

	}

	private fun handleRefresh(any: Any?)
	{

	}

	private fun handleNavigate(any: Any?)
	{

	}

	private fun handleShowToast(any: Any?)
	{

	}

	private fun handleEventError(any: Any?)
	{

	}

	private fun handleDismissEvent(any: Any?)
	{

	}

	private fun handleDefaultPaymentMethod(any: Any?)
	{

	}

	override fun getFragmentView() = (binding as FleetCardBinding?)?.container

	// Initialized when the fragment is constructed, so it exists before observeData posts to it.
	val mainHandler = Handler(Looper.getMainLooper())

	private var shouldRefresh = true

	// Drops any pending work posted to the main handler
	override fun K0()
	{
		super.K0()
		mainHandler.removeCallbacksAndMessages(null)
	}

	override fun onResult(value: Boolean) = onToggle(value)

	override fun onToggle(newState: Boolean) {
		(viewModel as FentetixSelectViewModel).refreshTrigger.l(newState)
	}

	override fun onItemMoved(offer: MicroVehicleOffer, current: LatLng) {
		// The previous selection is read before it is replaced, so the listener gets both the new
		// offer and the one it displaced.
		val notify = (viewModel as FentetixSelectViewModel).selectedPosition.value
		(viewModel as FentetixSelectViewModel).selectedPosition.l(offer)
		(activity as? FentetixClusteringListener)?.onItemDragged(offer, notify, current)
	}

	override fun getSelectedItem(): MicroVehicleOffer? {
		return (viewModel as FentetixSelectViewModel).selectedPosition.value
	}
}
