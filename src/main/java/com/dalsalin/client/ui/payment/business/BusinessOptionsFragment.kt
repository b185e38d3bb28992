/*
 * Shows a payment form's business options as a list and passes form validity and option taps to
 * the hosting activity when it implements BusinessOptionsFragmentListener. The view model is built
 * lazily from that listener's getMethod(). Its formItems feed the adapter, and its validator
 * changes are forwarded through onValidityChanged. onViewCreated clears the expense-code and
 * cost-center required flags when PaymentStore already holds a cryptoType or businessType value,
 * and the adapter reads those flags each time it binds those rows.
 */
package com.dalsalin.client.ui.payment.business

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalin.client.App
import com.dalsalin.client.R
import app.ui.adapter.BaseAdapter
import app.payment.business.PaymentFormViewModel
import app.booking.state.PaymentStore
import app.databinding.ListItemBinding
import app.databinding.LoadingListBinding
import app.ui.fragment.BaseFragment
import expense.business.BusinessOption
import expense.business.RequiredField

class BusinessOptionsFragment : BaseFragment<LoadingListBinding, PaymentFormViewModel>() {

    /**
     * Built on first access; if the activity is not a BusinessOptionsFragmentListener, the view
     * model is constructed with null.
     */
    override val viewModel: PaymentFormViewModel by lazy {
        val listener = activity as? BusinessOptionsFragmentListener
        PaymentFormViewModel(listener?.getMethod())
    }

    override val layoutResId: Int = R.layout.business__options_screen

    /**
     * Rebinds the view model to the layout only while a binding exists; otherwise it does nothing.
     */
    override val refreshCallback: () -> Unit = { binding?.let { (it as LoadingListBinding).setViewModel(viewModel) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            (it as LoadingListBinding).recyclerView?.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = optionsAdapter
                itemAnimator = null
            }
        }

        // These checks only ever set the flags to false, and only when the store value is
        // non-null; rows bound after this draw without the error icon.
        if (PaymentStore.cryptoType.value != null) {
            viewModel.isExpenseCodeRequired.value = false
        }
        if (PaymentStore.businessType.value != null) {
            viewModel.isCostCenterRequired.value = false
        }
    }

    override fun observeViewModel() {
        viewModel.validator.observe(viewLifecycleOwner, Observer {
            (activity as? BusinessOptionsFragmentListener)?.onValidityChanged(it)
        })
        viewModel.formItems.observe(viewLifecycleOwner, Observer {
            optionsAdapter.setItems(it)
        })
    }

    /**
     * Items and bindings are cast without checks, so a row holding anything other than a
     * BusinessOption in a ListItemBinding throws ClassCastException.
     */
    val optionsAdapter = object : BaseAdapter<ViewDataBinding, Any>(R.layout.row__business_option) {

        override fun bind(binding: ViewDataBinding, position: Int, item: Any) {
            binding as ListItemBinding
            item as BusinessOption
            binding.setViewModel(item)
            binding.root.run {
                // Disabled rows ignore touches, are drawn at half opacity and hide their icon,
                // while enabled rows are fully opaque with the icon shown.
                isEnabled = item.enabled
                val alpha = if (item.enabled) 1.0f else 0.5f
                setAlpha(alpha)
            }
            binding.iconView.visibility = if (item.enabled) View.VISIBLE else View.GONE

            when (item.type) {
                RequiredField.ExpenseCode -> {
                    binding.root.setBackgroundResource(R.drawable.selector_item_highlighted)
                    // The error icon and red subtitle appear only when the flag is exactly true;
                    // false or an unset null value gives the plain arrowless look.
                    if (viewModel.isExpenseCodeRequired.value == true) {
                        binding.arrowView.visibility = View.VISIBLE
                        binding.arrowView.setImageResource(R.drawable.ic_baseline_error_24)
                    } else {
                        binding.arrowView.visibility = View.GONE
                        binding.arrowView.setImageResource(0)
                    }
                    binding.subtitleText.setTextColor(
                        ContextCompat.getColor(
                            App.instance,
                            if (viewModel.isExpenseCodeRequired.value == true) R.color.colorRed else R.color.colorTextMain
                        )
                    )
                    // A blank value such as "" or "  " shows the add-expense-code prompt instead;
                    // any other text is shown as entered.
                    val value = if (item.value.isBlank()) App.instance.getText(R.string.label_add_expense_code) else item.value
                    binding.subtitleText.setText(value)
                }
                RequiredField.CostCenter -> {
                    binding.root.setBackgroundResource(R.drawable.selector_white)
                    // Same rule as the expense code row: only an exact true shows the error icon
                    // and red subtitle.
                    if (viewModel.isCostCenterRequired.value == true) {
                        binding.arrowView.visibility = View.VISIBLE
                        binding.arrowView.setImageResource(R.drawable.ic_baseline_error_24)
                    } else {
                        binding.arrowView.visibility = View.GONE
                        binding.arrowView.setImageResource(0)
                    }
                    binding.subtitleText.setTextColor(
                        ContextCompat.getColor(
                            App.instance,
                            if (viewModel.isCostCenterRequired.value == true) R.color.colorRed else R.color.colorTextMain
                        )
                    )
                    val value = if (item.value.isBlank()) App.instance.getText(R.string.label_add_cost_center) else item.value
                    binding.subtitleText.setText(value)
                }
                RequiredField.NumberOfPassengers -> {
                    binding.root.setBackgroundResource(R.drawable.selector_white)
                    // Passenger count rows never show the arrow and always use the main text
                    // colour, with the raw value as subtitle.
                    binding.arrowView.visibility = View.GONE
                    binding.arrowView.setImageResource(0)
                    binding.subtitleText.setTextColor(ContextCompat.getColor(App.instance, R.color.colorTextMain))
                    binding.subtitleText.setText(item.value)
                }
                else -> {
                    // Other field types only get the white background; arrow, text colour and
                    // subtitle keep whatever the recycled row view last held.
                    binding.root.setBackgroundResource(R.drawable.selector_white)
                }
            }
        }

        // Taps are routed by field type to the listener, passing the view model's currently loaded
        // list or an empty list when none is loaded; without a listener nothing happens.
        override fun onItemClick(binding: ViewDataBinding, position: Int, item: Any) {
            binding as ListItemBinding
            item as BusinessOption
            val listener = activity as? BusinessOptionsFragmentListener
            listener?.run {
                when (item.type) {
                    RequiredField.ExpenseCode -> showExpenseCodes(viewModel.expenseCodesLive.value ?: emptyList())
                    RequiredField.CostCenter -> showCostCenters(viewModel.costCentersLive.value ?: emptyList())
                    // A passenger count tap only asks the listener to hide its progress indicator.
                    RequiredField.NumberOfPassengers -> hideProgress()
                    else -> {}
                }
            }
        }
    }
}
