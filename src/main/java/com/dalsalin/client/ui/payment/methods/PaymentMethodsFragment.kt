package com.dalsalin.client.ui.payment.methods

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.fragment.BaseFragment
import base.HostFragment
import app.ui.RequestCode
import com.dalsalin.client.R
import com.dalsalin.client.ui.shared.crypto_webview.HowCryptoWorksActivity
import databinding.PaymentMethodsScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import expense.business.PaymentMethod
import app.ui.fragment.BaseViewModel
import payments.PaymentMethodsScreen
import app.payment.PaymentProvider
import scopes.scope
import state.PaymentOptionsStore
import app.booking.state.PaymentStore

/**
 * Screen for picking, adding and deleting payment methods. It also acts as the click listener for
 * its own list adapter.
 */
class PaymentMethodsFragment : BaseFragment<PaymentMethodsScreenBinding>(), PaymentMethodsScreen,
    PaymentMethodsAdapter.PaymentMethodsListener {

    override val viewModel : BaseViewModel = PaymentMethodsListViewModel()

    val adapter: PaymentMethodsAdapter by lazy {
        PaymentMethodsAdapter(this, this)
    }
    private var isPremium: Boolean = false
    override val layoutResId: Int = R.layout.payment__methods_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isPremium = PaymentStore.isSubscription.value == true
        // With no item animator, list changes are drawn in place without animation.
        binding?.listView?.itemAnimator = null
        binding?.listView?.adapter = adapter
        binding?.listView?.layoutManager = LinearLayoutManager(context)
        (requireViewModel() as PaymentMethodsListViewModel).loadMethods()
    }

    override val rebindAction: () -> Unit = {
        binding?.setViewModel(requireViewModel() as PaymentMethodsListViewModel)
    }

    override fun observeViewModel() {
        // The second argument selects which update the shared observer performs.
        (requireViewModel() as PaymentMethodsListViewModel).methodItems.observe(viewLifecycleOwner, PaymentMethodsObserver(this, 0))
        PaymentOptionsStore.cashAvailable.observe(viewLifecycleOwner, PaymentStateObserver(this, 0))
        PaymentOptionsStore.cryptoAvailable.observe(viewLifecycleOwner, PaymentMethodsObserver(this, 1))
        PaymentStore.currentPaymentMethod.observe(viewLifecycleOwner, PaymentStateObserver(this, 1))
        PaymentStore.isSubscription.observe(viewLifecycleOwner, PaymentMethodsObserver(this, 2))
        PaymentOptionsStore.selectedCard.observe(viewLifecycleOwner, PaymentStateObserver(this, 2))
    }

    override fun onMethodSelected(data: PaymentMethod) {
        // Taps are ignored while a request is in flight, so two payment-method updates never
        // overlap.
        if ((requireViewModel() as PaymentMethodsListViewModel).loading.value == true) return
        // Unavailable methods are never submitted. Only crypto ones show an error; the rest are
        // ignored without feedback.
        if (!data.isAvailable) {
            if (data.type == PaymentMethod.PaymentMethodType.Crypto) {
                (requireActivity() as? HostFragment)?.showErrorDialog(false, data.crypto?.name, false, null)
            }
            return
        }
        val viewModel = requireViewModel() as PaymentMethodsListViewModel
        // The loading flag goes up before the request is sent, which blocks further selections.
        viewModel.loading.value = true
        PaymentProvider.updatePaymentMethod(data, null, false, viewModel.scope(), MethodsStateListener(viewModel))
    }

    fun showErrorDialog(messageId: Int) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(messageId)
        builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    override fun onAddCardClicked() {
        (activity as? PaymentMethodsFragmentListener)?.onAddCardClicked()
    }

    /**
     * The message text is not shown. Any error opens the crypto explanation screen instead.
     */
    override fun onErrorMessage(message: String) {
        HowCryptoWorksActivity.start(requireActivity())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads for any add-card result code, including a cancelled one.
        if (requestCode == RequestCode.ADD_CARD.intValue) {
            (requireViewModel() as PaymentMethodsListViewModel).loadMethods()
        }
    }

    override fun reloadData() {
        (requireViewModel() as PaymentMethodsListViewModel).loadMethods()
    }

    /**
     * This callback deletes the card behind the method. Loading is raised so that selection is
     * blocked during the delete.
     */
    override fun onMethodDetails(data: PaymentMethod) {
        val viewModel = requireViewModel() as PaymentMethodsListViewModel
        viewModel.loading.value = true
        // The card id, scope and listener are captured before launch, so the IO coroutine does not
        // reach back into the fragment.
        val cardId = data.cardId
        val coroutineScope = viewModel.scope()
        val listener = DeleteMethodListener(viewModel)
        coroutineScope.launch(Dispatchers.IO) {
            PaymentProvider.deleteCard(cardId, coroutineScope, listener)
        }
    }
}
