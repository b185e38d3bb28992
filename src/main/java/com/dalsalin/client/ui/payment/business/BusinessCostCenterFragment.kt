/*
 * Lets the user pick a cost center for a business account from a list passed as JSON in the
 * navigation arguments. onViewCreated decodes that list, drops null entries, moves the payment
 * method's default cost center to the front, and stores the result as both the full and the
 * filtered list. Observing filteredCostCenters fills the adapter. Rows show the default in bold
 * with a label and show an icon for the view model's selectedCostCenter. Tapping a row dispatches
 * it through BookingActions and closes the screen. The name input is focused with the keyboard
 * opened when the view is created, and the keyboard is hidden on pause.
 */
package com.dalsalin.client.ui.payment.business

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseAdapter
import app.ui.fragment.BaseFragment
import app.payment.business.BusinessCostCenterFragmentArgs
import app.payment.business.CostCenterSearchViewModel
import com.dalsalin.client.App
import com.dalsalin.client.R
import app.databinding.ItemHeaderBinding
import app.databinding.NameEntryBinding
import expense.business.CostCenter
import expense.business.CostCentersList
import app.booking.state.BookingActions
import app.booking.state.PaymentStore
import app.ui.Font
import app.ui.GsonProvider

class BusinessCostCenterFragment : BaseFragment<NameEntryBinding, CostCenterSearchViewModel>() {
    // Company cost centers for a selected business account.

    private val args by NavArgsLazy(BusinessCostCenterFragmentArgs::class) {
        // Resolved lazily on first access in onViewCreated; it throws if the fragment was created
        // without an arguments bundle.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    override val layoutResId: Int = R.layout.business__cost_center_screen
    override val viewModel = CostCenterSearchViewModel()
    override val refreshCallback: () -> Unit = {
        (binding as NameEntryBinding?)?.setViewModel(costCenterViewModel)
    }
    /**
     * Another name for viewModel, so both names refer to the same instance.
     */
    private val costCenterViewModel: CostCenterSearchViewModel
        get() = viewModel
    val adapter = object : BaseAdapter<ViewDataBinding, Any>(R.layout.row__cost_center) {
        // List of company cost centers.
        // Allows item tap action.
        // Default item appears first.
        override fun onItemClick(binding: ViewDataBinding, position: Int, item: Any) {
            val binding = binding as ItemHeaderBinding
            val item = item as CostCenter
            // Sends the tapped cost center with the account store, then leaves the screen via back
            // navigation.
            BookingActions.showBooking(
                costCenterViewModel.accountStore,
                item, null, null, null, 14
            )
            activity?.onBackPressed()
        }

        override fun bind(binding: ViewDataBinding, position: Int, item: Any) {
            val binding = binding as ItemHeaderBinding
            val item = item as CostCenter
            binding.setViewModel(item)
            // The default is read from PaymentStore on every bind, and compared with == so
            // CostCenter's equals decides the match.
            val defaultCostCenter = PaymentStore
                .currentPaymentMethod.value?.business?.defaultCostCenter
            binding.subtitle.apply {
                typeface = Typeface.createFromAsset(
                    App.instance.assets,
                    if (item == defaultCostCenter) Font.Bold.id
                    else Font.Medium.id
                )
                // For a default named Sales, the text becomes "Sales (" plus the label_default
                // string plus ")"; other rows show only the name.
                text = if (item == defaultCostCenter)
                    "${item.name} (${
                        App.instance.getString(R.string.label_default)
                    })"
                else item.name
            }
            // Only the row equal to the current selection shows the icon.
            binding.icon.visibility =
                if (item == costCenterViewModel.selectedCostCenter.value) View.VISIBLE
                else View.GONE
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        (binding as NameEntryBinding?)?.recyclerView?.apply {
            adapter = this@BusinessCostCenterFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        costCenterViewModel.also { viewModel ->
            val costCentersList = mutableListOf<CostCenter?>().apply {
                // Decodes args.costCenters as a CostCentersList; null entries in its list are
                // removed before use.
                addAll(
                    GsonProvider.gson.fromJson(
                        args.costCenters, CostCentersList::class.java
                    ).costCenters
                )
            }.filterNotNull()
            // Default cost center appears first.
            viewModel.allCostCenters.setValue(costCentersList.toMutableList().apply {
                // Moves the default to the front only if the list contains it, so the list [A, B,
                // D] with default D becomes [D, A, B]; remove takes out only the first equal
                // entry.
                PaymentStore.currentPaymentMethod.value?.business?.defaultCostCenter?.let {
                    if (contains(it)) {
                        remove(it)
                        add(0, it)
                    }
                }
            })
            // Filtering starts from the full list; later filter results replace
            // filteredCostCenters, which the observer pushes into the adapter.
            viewModel.filteredCostCenters.setValue(viewModel.allCostCenters.value)
        }
        (binding as NameEntryBinding?)?.apply {
            // Focus and open virtual keyboard.
            activity?.let { activity ->
                if (nameInput.requestFocus()) {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(nameInput, InputMethodManager.SHOW_FORCED)
                }
            }
        }
        // Closes the screen when the view model reports that filtering is done.
        costCenterViewModel.onFilterDone = {
            activity?.onBackPressed()
        }

        (binding as NameEntryBinding?)?.nameInput?.setText(
            costCenterViewModel.selectedCostCenter.value?.name ?: ""
        )
    }

    override fun observeViewModel() {
        costCenterViewModel.filteredCostCenters.observe(viewLifecycleOwner, Observer {
            adapter.setItems(it)
        })
    }

    override fun onPause() {
        // Close virtual keyboard if open.
        super.onPause()
        requireActivity().apply {
            if (currentFocus != null) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            }
        }
    }
}
