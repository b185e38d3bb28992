/*
 * Lets the user pick a pickup and a destination place and serves those picks as a
 * RideEstimateSource. onViewCreated chooses the active field and the input that gets focus from
 * the view model's selection flags, resets both cursors and opens the keyboard. observeViewModel
 * attaches the list and four observers built with this fragment. updateAdapter switches the list
 * between the history adapter and the places adapter. Both adapters hide the keyboard on a row
 * click and pass the chosen place to the view model's selectPlace.
 */
package com.dalsalin.client.ui.main.ride.options.places_select

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.BaseAdapter
import com.dalsalin.client.R
import app.databinding.ChatInputBinding
import app.databinding.DetailRowBinding2 as DetailRowBinding
import app.ui.fragment.BaseFragment
import com.google.gson.internal.h_2
import fentetix.Place
import fentetix.PlaceSuggestion
import app.ui.text.PlacePickerViewModel
import app.ui.text.PlacePickerViewModel.FieldMode
import app.ui.text.PlacesSelectFocusObserver
import app.ui.text.PlacesSelectObserver
import app.ride.pickup.RideEstimateSource
import app.booking.state.PaymentDefaults
import app.booking.state.PaymentStore

open class PlacesSelectFragment : BaseFragment<ChatInputBinding, PlacePickerViewModel>(), RideEstimateSource {
    override val layoutResId: Int = R.layout.main__places_select_screen

    override val viewModel = PlacePickerViewModel()

    /**
     * Both getters return the current LiveData values, so they are null while no place is set.
     */
    override fun getPickup(): Place? = viewModel.pickupLocation.value
    override fun getDestination(): Place? = viewModel.destinationLocation.value

    /**
     * Both validity checks return false no matter which places are held.
     */
    override fun isPickupValid(): Boolean = false
    override fun isDestinationValid(): Boolean = false

    private val bindAction: () -> Unit = {
        binding?.setViewModel(viewModel())
    }

    override val refreshCallback: () -> Unit get() = bindAction

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as ChatInputBinding?)?.searchInput?.setSelectAllOnFocus(true)
        (binding as ChatInputBinding?)?.messageInput?.setSelectAllOnFocus(true)

// Pick the active field and the input to focus
        val isRideToPlace = viewModel().pickupSelected.value == true
        val focusTarget = if (isRideToPlace) {
            // The destination check below does not change activeField. With both flags true,
            // activeField stays Pickup while focus and the keyboard go to messageInput.
            viewModel().activeField.value = FieldMode.Pickup
            (binding as ChatInputBinding?)?.searchInput?.requestFocus()
            (binding as ChatInputBinding?)?.searchInput
        } else {
            // When pickupSelected is false or null there is no target here, so the keyboard opens
            // only if a destination is selected.
            viewModel().activeField.value = FieldMode.Destination
            null
        }
// A selected destination moves the focus to messageInput
        val finalFocusTarget = if (viewModel().destinationSelected.value == true) {
            (binding as ChatInputBinding?)?.messageInput?.requestFocus()
            (binding as ChatInputBinding?)?.messageInput
        } else focusTarget
// Reset both cursors
        viewModel().pickupCursor.value = 0
        viewModel().destinationCursor.value = 0

// Forcibly open the keyboard on the focused input
        finalFocusTarget?.let { et ->
            val act = requireActivity()
            // The target is asked for focus again, and the keyboard opens only if that request
            // succeeds.
            if (et.requestFocus()) {
                val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(et, InputMethodManager.SHOW_FORCED)
            }
        }
    }

    /**
     * placesAdapter is the starting adapter, and updateAdapter may swap it later. Each observer
     * gets this fragment and an index, 0 or 1, which tells apart the two uses of each observer
     * class.
     */
    override fun observeViewModel() {
        (binding as ChatInputBinding?)?.messageList?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        (binding as ChatInputBinding?)?.messageList?.adapter = placesAdapter

        viewModel().pickupSuggestions.observe(viewLifecycleOwner, PlacesSelectObserver(this, 0))

        viewModel().searchCache.observe(viewLifecycleOwner, PlacesSelectFocusObserver(this, 0))

        viewModel().activeField.observe(viewLifecycleOwner, PlacesSelectObserver(this, 1))

        viewModel().mapResults.observe(viewLifecycleOwner, PlacesSelectFocusObserver(this, 1))
    }

    /**
     * Only chooses which adapter the list shows. suggestions is checked for emptiness and is not
     * passed to either adapter here. Example: with activeField Destination, an empty list shows
     * historyAdapter and a one-place list shows placesAdapter.
     */
    fun updateAdapter(suggestions: List<Place>?) {
        val mode = viewModel().activeField.value
        // A null activeField falls to the else branch.
        when (mode) {
            FieldMode.Pickup -> {
                binding.let { it as ChatInputBinding? }?.messageList?.adapter  = placesAdapter
            }

            // Destination and Confirmed show the history when there are no suggestions
            FieldMode.Destination,
            FieldMode.Confirmed -> {
                (binding as ChatInputBinding?)?.messageList?.adapter =
                    if (suggestions.isNullOrEmpty()) historyAdapter else placesAdapter
            }

            // No active field
            else -> {
                (binding as ChatInputBinding?)?.messageList?.adapter = placesAdapter
            }
        }
    }


    /**
     * History rows show the suggestion title, and a click selects the place the suggestion
     * carries.
     */
    @JvmField val historyAdapter = object : BaseAdapter<DetailRowBinding, PlaceSuggestion>(R.layout.row__places) {
        override fun bind(binding: DetailRowBinding, position: Int, item: PlaceSuggestion) {
            binding.setHint(item.title)
        }

        override fun onItemClick(binding: DetailRowBinding, position: Int, item: PlaceSuggestion) {
            // The cast expects the fragment to be attached to an activity. The keyboard is hidden
            // only when some view in the activity holds focus.
            val activity = this@PlacesSelectFragment.activity as Activity
            if (activity.currentFocus != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as
                        android.view.inputmethod.InputMethodManager
                imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
            viewModel().selectPlace(item.place)
        }
    }

    @JvmField val placesAdapter = object : BaseAdapter<DetailRowBinding, Place>(R.layout.row__places) {
        override fun bind(
            binding: DetailRowBinding,
            position: Int,
            place: Place
        ) {
            binding.apply {
                setHint(place.name)
                setPrimaryText(place.details ?: "")
                // A blank distance is computed from the stored or the default position
                val detail: String? =
                    place.distance?.takeUnless { it.isBlank() }
                        ?: PaymentStore.cardSelection.value?.let { selected ->
                            place.location?.let {
                                // An empty string is non-null and ends the elvis chain. So
                                // whenever cardSelection has a value, detail is a string, possibly
                                // empty, and the default fallback is not read. Example: a blank
                                // distance and a selection whose location is null give empty
                                // secondary text.
                                selected.location?.let { start -> h_2.E.e(start, place) } ?: ""
                            } ?: ""
                        }
                        ?: place.location?.let {
                            // Reached only when cardSelection has no value and the place has a
                            // location. A missing default value leaves detail null, which is shown
                            // as empty text.
                            PaymentDefaults.defaultPaymentMethod.value?.let { start ->
                                h_2.E.e(start, place)
                            }
                        }

                setSecondaryText(detail ?: "")
            }
        }

        override fun onItemClick(binding: DetailRowBinding, position: Int, place: Place) {
            // Same flow as the history click: hide the keyboard if a view has focus, then select
            // this place.
            val activity = this@PlacesSelectFragment.activity as Activity
            if (activity.currentFocus != null) {
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
            viewModel().selectPlace(place)
        }
    }

    companion object {
        /** The constant R8 left in this fragment's merged observers (PlacesSelectObserver). */
        const val PLACEHOLDER_INDEX = 0

        /**
         * Returns the fragment's own viewModel property, so every viewModel() call reads the
         * instance created with the fragment.
         */
        private fun PlacesSelectFragment.viewModel(): PlacePickerViewModel =
            viewModel
    }

}
