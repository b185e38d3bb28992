/*
 * Shows the user's payment methods in a RecyclerView and turns row events into payment actions. On
 * view creation it asks the view model to load the methods, and observeViewModel submits each
 * loaded list to the adapter. It also redraws every row whenever shared card, cash, crypto,
 * current-method or subscription state changes. Selecting a method and deleting one both set the
 * view model's loading flag, and selection is ignored while that flag is true. Returning from the
 * add-card request, or a reloadData call, loads the list again.
 */
package com.dalsalin.client.ui.payment.methods

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.fragment.BaseFragment
import app.ui.fragment.BaseViewModelActivity
import app.ui.RequestCode
import com.dalsalin.client.R
import com.dalsalin.client.ui.shared.crypto_webview.HowCryptoWorksActivity
import app.databinding.MethodsListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import expense.business.PaymentMethod
import app.payment.methods.PaymentMethodsAdapter
import app.payment.methods.MethodsStateListener
import app.payment.methods.PaymentMethodsListViewModel
import app.payment.deleteMethod
import androidx.lifecycle.Observer
import payments.PaymentMethodsScreen
import app.payment.PaymentProvider
import androidx.lifecycle.viewModelScope
import app.booking.state.CardState
import app.booking.state.PaymentStore

class PaymentMethodsFragment : BaseFragment<MethodsListBinding, PaymentMethodsListViewModel>(), PaymentMethodsScreen,
    PaymentMethodsAdapter.PaymentMethodsListener {

    override val viewModel = PaymentMethodsListViewModel()

    /**
     * Built on first access, with this fragment, which implements PaymentMethodsListener, passed
     * as both constructor arguments.
     */
    val adapter: PaymentMethodsAdapter by lazy {
        PaymentMethodsAdapter(this, this)
    }
    private var isPremium: Boolean = false
    override val layoutResId: Int = R.layout.payment__methods_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isPremium = PaymentStore.isSubscription.value == true
        // With no item animator, list submissions and refreshes redraw rows without change
        // animations.
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        viewModel.loadMethods()
    }

    /**
     * Binds this view model into the layout, so bound views reflect its current state.
     */
    override val refreshCallback: () -> Unit = {
        binding?.setRecordsViewModel(viewModel)
    }

    override fun observeViewModel() {
        // The second argument selects which update the shared observer performs.
        viewModel.methods.observe(viewLifecycleOwner, Observer { it?.let { list -> adapter.submitList(list) } })
        // A change to any of these shared values can alter how each row looks, so all rows are
        // rebound rather than tracking which one changed.
        CardState.paymentMethod.observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
        CardState.cashOption.observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
        CardState.cryptoOption.observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
        PaymentStore.currentPaymentMethod.observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
        PaymentStore.isSubscription.observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
        CardState.selectedCard.observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
    }

    override fun onMethodSelected(data: PaymentMethod) {
        // A tap while an update or a delete is pending is dropped.
        if (viewModel.loading.value == true) return
        // Unavailable methods are never applied. Only an unavailable crypto method gives feedback:
        // an error dialog naming the crypto, shown only when the host is a BaseViewModelActivity.
        if (!data.isAvailable) {
            if (data.type == PaymentMethod.PaymentMethodType.Crypto) {
                (requireActivity() as? BaseViewModelActivity<*, *>)?.showErrorDialog(false, data.crypto?.name, false, null)
            }
            return
        }
        // The flag is set before the provider call and cleared in its completion callback, which
        // blocks further selections until the update finishes.
        viewModel.loading.value = true
        PaymentProvider.updatePaymentMethod(data, null, false, viewModel.viewModelScope) { viewModel.loading.value = false }
    }

    /**
     * Shows an alert with a message from a string resource and a single OK button that dismisses
     * it.
     */
    fun showErrorDialog(messageId: Int) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(messageId)
        builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * Tells the host activity to dismiss when it implements MethodsStateListener; otherwise
     * nothing happens.
     */
    override fun onAddCardClicked() {
        (activity as? MethodsStateListener)?.onDismiss()
    }

    /**
     * The message text is not used; the crypto explanation screen is opened instead.
     */
    override fun onErrorMessage(message: String) {
        HowCryptoWorksActivity.start(requireActivity())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the add-card request triggers a reload, whatever its result code.
        if (requestCode == RequestCode.ADD_CARD.intValue) {
            viewModel.loadMethods()
        }
    }

    override fun reloadData() {
        viewModel.loadMethods()
    }

    /**
     * Deletes the method's card by cardId on an IO coroutine in the view model's scope. The
     * listener shows the failure message through the host activity and reloads the list whether or
     * not deletion failed.
     */
    override fun onMethodDetails(data: PaymentMethod) {
        viewModel.loading.value = true
        val cardId = data.cardId
        val coroutineScope = viewModel.viewModelScope
        // The host activity is looked up now, before the coroutine starts, and the listener uses
        // this captured reference.
        val hostActivity = activity as? BaseViewModelActivity<*, *>
        val listener: (Exception?) -> Unit = { error ->
            if (error != null) {
                hostActivity?.showErrorDialog(false, error.message, false, null)
            }
            viewModel.loadMethods()
        }
        coroutineScope.launch(Dispatchers.IO) {
            PaymentProvider.deleteMethod(cardId, coroutineScope, listener)
        }
    }

    companion object {
        /** Read by the helpers that act on this fragment into a local they do not use. */
        const val DEFAULT_INDEX = 0
    }
}
