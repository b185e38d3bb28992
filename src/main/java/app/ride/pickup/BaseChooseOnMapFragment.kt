/*
 * A map-based chooser screen for a pickup or destination, shared by concrete subclasses that
 * supply the view model, the confirm flag and the route and selected-item LiveData. When the view
 * is created, it picks a start position from the stored selections or the default. It passes that
 * position to the area lookup and stores a selection, then attaches the place list. The LiveData
 * wired in observeViewModel feed ChooseOnMapObserver, which reads this fragment's adapter, route
 * and selection back to highlight a row. The companion serialises places to JSON and opens the
 * matching chooser through the navigation graph.
 */
package app.ride.pickup

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.k_2
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.internal.h_2
import com.dalsalin.client.R
import app.booking.state.PaymentDefaults
import app.booking.state.PaymentStore
import app.booking.state.SelectionActions
import app.databinding.ProfileScreenBinding
import app.place.PlaceSelection
import app.place.Route
import app.ui.base.BaseFragment
import app.ui.fragment.CaseObserver
import browser.BackNavigable
import app.ui.state.ImageState
import fentetix.CustomArea
import fentetix.Place
import fentetix.PlaceInCustomArea

abstract class BaseChooseOnMapFragment<Vm : DestinationViewModel> : BaseFragment<ProfileScreenBinding, Vm>(),
  BackNavigable {
  private val layoutRes = R.layout.main__choose_on_map_screen
  /**
   * Public because ChooseOnMapObserver calls setSelectedIndex on it; initRecyclerList attaches
   * this same instance to the list.
   */
  val adapter = object : PlaceInCustomAreaDelegate() {}
  abstract val isConfirmEnabled: Boolean
  /**
   * A single instance, so getRefreshAction hands out the same function object each time; invoking
   * it re-binds the view model to the binding, if one exists.
   */
  private val refreshMap = RefreshAction()

  private inner class RefreshAction : () -> Unit {
    override fun invoke() {
      binding?.setModel(viewModel)
    }
  }

  /**
   * Subclasses provide both; ChooseOnMapObserver looks up the selected item's index inside this
   * route's places.
   */
  abstract val routeLiveData: LiveData<out Route>
  abstract val selectedItemLiveData: LiveData<out PlaceSelection>

  override fun getLayoutRes(): Int = layoutRes

  override fun getContentView(): View? = binding?.bodyLayout

  override fun onPause() {
    super.onPause()
    requireActivity().run {
      // The focused view's window token is needed to close the soft keyboard, so nothing is done
      // when no view has focus.
      if (currentFocus != null) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
          .hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
      }
    }
  }

  /**
   * Observers are bound to viewLifecycleOwner, so they detach with the view; kind 0 forwards to
   * the activity and kind 1 refreshes the list highlight.
   */
  override fun observeViewModel() = with(viewModel) {
    selectionEvents.observe(viewLifecycleOwner, ChooseOnMapObserver(this@BaseChooseOnMapFragment, 0))
    selectedItemLiveData.observe(viewLifecycleOwner, CaseObserver(this@BaseChooseOnMapFragment, 13))
    PaymentStore.paymentOptions.observe(viewLifecycleOwner, ChooseOnMapObserver(this@BaseChooseOnMapFragment, 1))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val vm: Vm = viewModel
    // Start from the stored selection, falling back to the default location
    val latLng: LatLng? = when {
      // The destination chooser tries selectedCardItem first, then cardSelection, then the
      // default. For example, with no selectedCardItem location but a cardSelection location, it
      // starts from the cardSelection.
      vm is ChoosePickupViewModel -> PaymentStore.cardSelection.value?.location?.latLng
        ?: PaymentDefaults.defaultPaymentMethod.value?.latLng

      vm is ChooseDestinationViewModel -> PaymentStore.selectedCardItem.value?.location?.latLng
        ?: PaymentStore.cardSelection.value?.location?.latLng
        ?: PaymentDefaults.defaultPaymentMethod.value?.latLng

      else -> null
    }
    if (latLng != null) {
      // A selection is stored only when g returns non-null; its places and j's result are handed
      // to the pickup or destination selection action.
      h_2.E.g(latLng)?.let { area ->
        val nearestPlace = h_2.E.j(latLng, area.places)
        when {
          vm is ChoosePickupViewModel -> SelectionActions.setPickupSelection(vm.settings, area, nearestPlace)
          vm is ChooseDestinationViewModel -> SelectionActions.setDestinationSelection(vm.settings, area, nearestPlace)
        }
      }
    }
    // The list is set up whether or not a start position was found.
    initRecyclerList()
  }

  private fun initRecyclerList() {
    binding?.itemList?.apply {
      adapter = this@BaseChooseOnMapFragment.adapter
      setHasFixedSize(false)
      layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }
  }

  enum class FragmentType {
    Pickup, Destination
  }

  override fun getRefreshAction(): () -> Unit {
    return refreshMap
  }

  companion object {
    /** navigateToChooser under the name the navigator's Java callers use. */
    fun navigate(
      navController: NavController,
      fragmentType: FragmentType,
      fallback: Place?,
      pickupBackup: Place?,
      additionalDestination: Boolean,
      isDeliveryMode: Boolean,
    ) = navigateToChooser(navController, fragmentType, fallback, pickupBackup, additionalDestination, isDeliveryMode)

    /**
     * A null place becomes an empty string, so the fallback key, plus pickup_backup on the pickup
     * route, is always present in the bundle.
     */
    fun navigateToChooser(
      navController: NavController,
      fragmentType: FragmentType,
      fallback: Place?,
      pickupBackup: Place?,
      additionalDestination: Boolean,
      isDeliveryMode: Boolean,
    ) {
      val gson = Gson()
      val fallbackString = if (fallback != null) gson.toJson(fallback) ?: "" else ""
      val pickupBackupString = if (pickupBackup != null) gson.toJson(pickupBackup) ?: "" else ""
      k_2.x(this, "fallbackString = $fallbackString")
      when (fragmentType) {
        // Only the pickup route uses pickupBackup and isDeliveryMode, the latter stored as
        // to_order; additionalDestination is ignored here.
        FragmentType.Pickup -> {
          val args = Bundle()
          args.putString("fallback", fallbackString)
          args.putString("pickup_backup", pickupBackupString)
          args.putBoolean("to_order", isDeliveryMode)
          navController.navigate(R.id.action_global_choosePickupFragment, args)
        }
        // Only the destination route uses additionalDestination, stored as clear_destination;
        // pickupBackup and isDeliveryMode are not passed.
        FragmentType.Destination -> {
          val args = Bundle()
          args.putString("fallback", fallbackString)
          args.putBoolean("clear_destination", additionalDestination)
          navController.navigate(R.id.action_global_chooseDestinationFragment, args)
        }
      }
    }
  }

  override fun onBackPressed(): Boolean {
    // Calls observeSelection on every back press and always returns false.
    viewModel.observeSelection()
    return false
  }
}

/** The position as a map LatLng, under the name the start-location lookup above reads. */
private val fentetix.Position.latLng: LatLng
  get() = toLatLng()
