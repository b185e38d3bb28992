/*
 * Lets the user choose an expense code from a list passed in as a JSON navigation argument, with a
 * text field that takes focus and opens the keyboard when the view is created. onViewCreated
 * parses the JSON into ExpenseCodesList and stores its codes in the view model, whose codeListLive
 * then feeds the adapter. The field starts with the selected code's text. Required-state and
 * loading changes reach the hosting activity when it is a BusinessOptionsFragmentListener, and the
 * keyboard is hidden again on pause.
 */
package com.dalsalin.client.ui.payment.business

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalin.client.R
import app.ui.adapter.BaseAdapter
import app.booking.state.BookingActions
import app.payment.business.ExpenseViewModel
import app.payment.business.ExpenseCodesObserver
import app.payment.business.ExpenseCodesFragmentArgs
import app.payment.business.ShowExpenseCodeMissingAction
import app.databinding.PhoneInputBinding
import app.databinding.ProfileItemBinding
import app.ui.GsonProvider
import app.ui.fragment.BaseFragment
import expense.business.ExpenseCode
import expense.business.ExpenseCodesList

class ExpenseCodesFragment : BaseFragment<PhoneInputBinding, ExpenseViewModel>() {

    override val viewModel: ExpenseViewModel = ExpenseViewModel()

    override val layoutResId: Int = R.layout.business__expense_codes_screen

    override val refreshCallback: () -> Unit = { binding?.let { (it as PhoneInputBinding).setViewModel(viewModel) } }

    private val args by navArgs<ExpenseCodesFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            (it as PhoneInputBinding).recyclerList?.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = codesAdapter
            }
        }

        binding?.let { it as PhoneInputBinding }?.run {
            activity?.let {
                // The keyboard is requested only if the field actually took focus; SHOW_FORCED
                // keeps it open until it is hidden explicitly, which onPause does.
                if (codeInput.requestFocus()) {
                    val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(codeInput, InputMethodManager.SHOW_FORCED)
                }
            }
        }

        viewModel.expenseCodesLive.apply {
            val codes = arrayListOf<ExpenseCode>()
            val json = args.expenseCodes
            // If the argument is null, fromJson returns null and reading expenseCodes throws;
            // malformed JSON makes Gson throw.
            val list = GsonProvider.gson.fromJson(json, ExpenseCodesList::class.java)
            codes.addAll(list.expenseCodes)
            // Setting value must happen on the main thread, and it replaces the whole list each
            // time the view is created.
            value = codes
        }

        // Prefills the field with the selected code's text, or leaves it empty when no code is
        // selected.
        binding?.let {
            (it as PhoneInputBinding).codeInput?.setText(viewModel.selectedExpenseCodeLive.value?.code ?: "")
        }
    }

    override fun observeViewModel() {
        viewModel.codeListLive.observe(viewLifecycleOwner, Observer {
            codesAdapter.setItems(it)
        })
        viewModel.isCodeRequiredLive.observe(viewLifecycleOwner, Observer {
            (activity as? BusinessOptionsFragmentListener)?.onValidityChanged(it)
        })
        viewModel.isCodeLoadingLive.observe(viewLifecycleOwner, Observer {
            // Only the end of loading (false) is forwarded; true changes are ignored.
            if (!it) (activity as? BusinessOptionsFragmentListener)?.hideProgress()
        })
        // The screen's actions (a code picked, a typed code searched, OK) raise showDialog once
        // the code is applied: the list closes then, as the cost centre and passenger lists do.
        viewModel.showDialog.observe(viewLifecycleOwner, Observer {
            activity?.onBackPressed()
        })
        // A search too short for a code shows the expense code error.
        viewModel.searchTooShort.observe(viewLifecycleOwner, ExpenseCodesObserver(this, 1))
    }

    override fun onPause() {
        super.onPause()
        requireActivity().run {
            // Without a focused view there is no window token to hide the keyboard from, so the
            // call is skipped.
            if (currentFocus != null) {
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            }
        }
    }

    @JvmField val codesAdapter = object : BaseAdapter<ViewDataBinding, Any>(R.layout.row__expense_code) {

        override fun bind(binding: ViewDataBinding, position: Int, item: Any) {
            binding as ProfileItemBinding
            item as ExpenseCode
            binding.setProfile(item)
            // Marks the selected code by equality with the view model's selection; INVISIBLE,
            // unlike GONE, still reserves the avatar's space in the row.
            binding.avatar.visibility = if (item == viewModel.selectedExpenseCodeLive.value) View.VISIBLE else View.INVISIBLE
        }

        override fun onItemClick(binding: ViewDataBinding, position: Int, item: Any) {
            binding as ProfileItemBinding
            item as ExpenseCode
            // A tap passes the code to BookingActions.showBooking along with the view model's
            // account store and a ShowExpenseCodeMissingAction tied to this view model, with null
            // in the other two slots.
            BookingActions.showBooking(viewModel.accountStore, null, item, null, ShowExpenseCodeMissingAction(viewModel), 5)
        }
    }
}
