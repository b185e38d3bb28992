/*
 * Lets the user retry a failed payment by picking a card from a list. The failed payment arrives
 * as JSON in the navigation arguments, and a lazy factory parses it with Gson into a FailedPayment
 * and builds a PaymentFailedViewModel from it on first use. An ItemAdapter draws each
 * PaymentMethod row with its icon, a try-again or pay-with label and a selection marker, and
 * writes the tapped card id into the view model's selectedId. Its add-card entry launches
 * AddCardActivity. onResume sets loading and starts fetching payment methods, while observeState
 * connects card options, the payment method list and selectedId to observers owned by this
 * fragment.
 */
package com.dalsalin.client.ui.main.shared.payment_failed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemAdapter;

import co.q_2;
import kotlin.Unit;

import com.dalsalin.client.ui.payment.AddCardActivity;

import app.ui.GsonProvider;

import lm.DriverListViewModel;

import databinding.EmptyBase;
import databinding.IconNStatusBinding;
import app.databinding.ListScreenBinding;

import app.ui.fragment.BaseFragment;
import app.ui.fragment.CaseObserver;

import h9.c8_2;


import java.util.LinkedHashMap;
import java.util.Map;

import expense.business.FailedPayment;
import expense.business.PaymentMethod;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import oo.v_2;

import app.paymentfailed.GetPaymentMethodsCoroutineKt;
import app.paymentfailed.PaymentFailedFragmentArgs;
import app.paymentfailed.PaymentFailedObserver;
import app.paymentfailed.PaymentFailedViewModel;

import app.booking.state.CardState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentFailedFragment extends BaseFragment {
    public Map<Integer, View> viewCache32 = new LinkedHashMap();
    public final int layoutId;
    /**
     * Built from the args class and a FragmentArgsProvider for this fragment; the view model
     * factory is where these arguments are read.
     */
    public final androidx.navigation.e_2 navArgs = new androidx.navigation.e_2<>(v_2.a(PaymentFailedFragmentArgs.class), new FragmentArgsProvider(this));
    /**
     * Lazy because a fragment's arguments are attached after construction, so they are only read
     * on the first getViewModel call.
     */
    public final Lazy viewModel;
    public final Function0<Unit> retryAction;
    public final ItemAdapter<IconNStatusBinding, EmptyBase, PaymentMethod> adapter;

    public PaymentFailedFragment() {
        // Required empty public constructor
        super();
        layoutId = com.dalsalin.client.R.layout.main__payment_failed_screen;
        // Builds the view model from the failed payment passed as JSON in the arguments
        final class ViewModelFactory extends Lambda implements Function0 {
            ViewModelFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                String item = ((PaymentFailedFragmentArgs) ((Lazy) PaymentFailedFragment.this.navArgs).getValue()).getItem();
                // Gson maps the JSON text into a FailedPayment; malformed JSON makes Gson throw
                // JsonSyntaxException here, on the first access to the view model.
                Object parsed = GsonProvider.gson.fromJson(item, FailedPayment.class);
                FailedPayment payment = (FailedPayment) c8_2.G(FailedPayment.class).cast(parsed);
                return new PaymentFailedViewModel(payment);
            }
        }
        // Kotlin's lazy is synchronized by default, so after a successful first run every later
        // access reuses the same model.
        viewModel = LazyKt.lazy(new ViewModelFactory());
        // Hands the view model to the screen binding once it exists
        final class BindingSetup extends Lambda implements Function0 {
            BindingSetup() {
                super(0);
            }

            @Override
            public Object invoke() {
                PaymentFailedFragment fragment = PaymentFailedFragment.this;
                ListScreenBinding binding = (ListScreenBinding)fragment.binding;
                if (binding != null) {
                    // Going through requireViewModel builds the lazy model if nothing has done so
                    // yet.
                    binding.setViewModel(requireViewModel(fragment));
                }
                return q_2.a;
            }
        }
        // Built once, so getRefreshCallback returns this same instance.
        retryAction = new BindingSetup();
        // Uses the failed-payment row layout and the add-card view layout. Row callbacks receive
        // IconNStatusBinding, and the add-card callback receives EmptyBase.
        adapter = new ItemAdapter(com.dalsalin.client.R.layout.row__failed_payment, com.dalsalin.client.R.layout.view__add_card){
            @Override
            public void onAddCardClick(ViewDataBinding binding) {
                EmptyBase emptyBinding = (EmptyBase)binding;
                AddCardActivity.launch(PaymentFailedFragment.this.S0());
            }

            @Override
            public void onItemSelected(ViewDataBinding binding, int index, Object data) {
                IconNStatusBinding cardBinding;
                cardBinding = (IconNStatusBinding)binding;
                h1.c_2.h(data, "data");
                PaymentMethod item = (PaymentMethod)data;
                // Stores the tapped card's id in selectedId; bindItem compares each row against it
                // to decide where the selection marker shows.
                requireViewModel(PaymentFailedFragment.this).selectedId.setValue(item.getCardId());
            }

            @Override
            public void bindItem(ViewDataBinding binding, int index, Object data) {
                TextView text;
                String name;
                boolean selected;
                ImageView icon;
                IconNStatusBinding cardBinding = (IconNStatusBinding)binding;
                h1.c_2.h(data, "data");
                PaymentMethod item = (PaymentMethod)data;
                ImageView targetImage = null;
                if (cardBinding == null) {
                    icon = null;
                } else {
                    icon = cardBinding.icon;
                }
                // The icon string goes through Uri.parse; when there is no binding, the target
                // view passed along is null.
                pm.u_2.d().e(Uri.parse(item.getIcon())).d(icon, null);
                int visibility = 0;
                // The label compares the row against the failed payment's card, not the current
                // selection. For example, if the failed payment used card 12, row 12 shows the
                // try-again text and every other row shows the pay-with text, each formatted with
                // that row's display name. When no failed payment is set, every row shows
                // pay-with.
                FailedPayment selectedPayment = requireViewModel(PaymentFailedFragment.this).selectedPaymentMethod.getValue();
                if (selectedPayment != null && item.getCardId() == selectedPayment.getCardId()) {
                    selected = true;
                } else {
                    selected = false;
                }
                Object[] resArgs = new Object[1];
                if (selected) {
                    name = item.getDisplayName();
                    resArgs[0] = name;
                    name = PaymentFailedFragment.this.e0().getString(com.dalsalin.client.R.string.label_failed_payment_try_again, resArgs);
                } else {
                    name = item.getDisplayName();
                    resArgs[0] = name;
                    name = PaymentFailedFragment.this.e0().getString(com.dalsalin.client.R.string.label_pay_with, resArgs);
                }
                h1.c_2.g(name, "if (data.cardId == viewM\u2026ata.name())\n            }");

                if (cardBinding == null) {
                    text = null;
                } else {
                    text = cardBinding.text;
                }
                if (text != null) {
                    text.setText(name);
                }

                if (cardBinding != null) {
                    targetImage = cardBinding.mainIcon;
                }
                // The marker follows selectedId instead: it is VISIBLE (0) only when selectedId is
                // set and equals this row's card id, and GONE (8) otherwise. With selectedId 12
                // only row 12 shows it, and a null selectedId hides all markers.
                if (targetImage != null) {
                    Long selectedId = requireViewModel(PaymentFailedFragment.this).selectedId.getValue();
                    if (selectedId != null && selectedId.longValue() == item.getCardId()) {
                        visibility = 0;
                    }
                    else {
                        visibility = 8;
                    }
                    targetImage.setVisibility(visibility);
                }
            }

            @Override
            public void unbindItem(ViewDataBinding binding) {
                EmptyBase emptyBinding = (EmptyBase)binding;
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        h1.c_2.h(view, "view");
        ListScreenBinding binding = (ListScreenBinding)this.binding;
        RecyclerView recycler;
        recycler = null;
        if (binding != null)
            recycler = binding.recyclerView;
        // Without a binding or RecyclerView, neither the adapter nor the layout manager is
        // attached.
        if (recycler != null) {
            recycler.setAdapter(adapter);
        }
        ListScreenBinding binding2 = (ListScreenBinding)this.binding;
        if (binding2 != null)
            recycler = binding2.recyclerView;
        if (recycler != null) {
            requireContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not
            // reversed.
            recycler.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        }
    }

    @Override
    public DriverListViewModel getViewModel() {
        // The first call runs the lazy factory, so it reads and parses the navigation arguments.
        return (PaymentFailedViewModel)viewModel.getValue();
    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return retryAction;
    }

    @Override
    public void clearViewCache() {
        viewCache32.clear();
    }

    @Override
    public void observeState() {
        // All three observers use the view lifecycle owner. cardOptions comes from the static
        // CardState, while the other two values live on this fragment's view model.
        CardState.cardOptions.observe(getViewLifecycleOwner(), new PaymentFailedObserver(this, 0));
        ((PaymentFailedViewModel)getViewModel()).paymentMethods.observe(getViewLifecycleOwner(), new CaseObserver(this, 20));
        ((PaymentFailedViewModel)getViewModel()).selectedId.observe(getViewLifecycleOwner(), new PaymentFailedObserver(this, 1));
    }

    /**
     * The lifecycle callback is flagged as handled (super.onResume) before any other step.
     */
    @Override
    public void onResume() {
        // Flags the lifecycle callback as handled
        super.onResume();
        // Runs on every resume, so the list is fetched again each time the fragment comes back.
        // Loading is set to TRUE just before getPaymentMethods starts.
        PaymentFailedViewModel vm = (PaymentFailedViewModel)getViewModel();
        vm.loadingState.setValue(Boolean.TRUE);
        GetPaymentMethodsCoroutineKt.getPaymentMethods(vm);
    }

    /**
     * Casts getViewModel(). It throws ClassCastException if the model is not a PaymentFailedViewModel.
     */
    public static final PaymentFailedViewModel requireViewModel(PaymentFailedFragment fragment) {
        // Also forces the lazy model to be built if this is the first access.
        return (PaymentFailedViewModel) fragment.getViewModel();
    }

    /** requireViewModel under the accessor name the list comparator calls. */
    public static final PaymentFailedViewModel access$getViewModel(PaymentFailedFragment fragment) {
        return requireViewModel(fragment);
    }
}
