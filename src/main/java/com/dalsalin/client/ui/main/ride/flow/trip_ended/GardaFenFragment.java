/*
 * Shows the main__trip_ended_screen layout through a RatingItemBinding, backed by a directly
 * created FareDetailsViewModel and two fragment-scoped view models resolved lazily through
 * ViewModelProvider. onViewCreated underlines the description text and starts a
 * DestinationSuggestionsJob on the IO dispatcher in the fare model's viewModelScope.
 * bindingAction, exposed by getRefreshCallback, pushes the three models into the binding, and
 * observeViewModel connects the selected index, allowed currencies and fare info streams to
 * observers keyed by this fragment and an index.
 */
package com.dalsalin.client.ui.main.ride.flow.trip_ended;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dalsalin.client.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import expense.business.PaymentMethod;

import app.booking.state.CardState;
import app.booking.state.PaymentStore;

import databinding.RatingItemBinding;



import app.ui.fragment.BaseFragment;
import app.ui.fragment.CaseObserver;

import app.gardafen.FareDetailsViewModel;
import app.gardafen.GardaFenObserver;
import app.gardafen.DestinationSuggestionsJob;

import app.payment.methods.RideViewModel;

import app.home.HomeViewModel;

import lm.DriverListViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GardaFenFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Cache keyed by integer id; clearViewCache empties it.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public final Lazy tripModel;
    public final Lazy walletModel;
    public final int layoutId;

    /**
     * Built with new, so it lives with this fragment instance rather than in its ViewModelStore;
     * onViewCreated still launches work in its viewModelScope.
     */
    public final FareDetailsViewModel viewModel;

    public final Function0<Unit> bindingAction;

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RatingItemBinding binding = (RatingItemBinding) this.binding;
        // With no binding there is no description view, and the underline step is skipped.
        TextView description = binding == null ? null : binding.tvDescription;
        if (description != null) {
            CharSequence text;
            if (binding != null && binding.tvDescription != null) {
                text = binding.tvDescription.getText();
            } else {
                text = null;
            }
            // The text is turned into a plain string before the span is added, so any styling it
            // already had is replaced by the single underline.
            String descriptionText = String.valueOf(text);
            SpannableString spannableString = SpannableString.valueOf(descriptionText);
            // The span covers the whole string: for "Fare details" (12 characters) it runs from 0
            // to 12.
            spannableString.setSpan(new UnderlineSpan(), 0, descriptionText.length(), 0);
            description.setText(spannableString);
        }
        // The lambda ignores the coroutine scope and passes only the continuation to
        // DestinationSuggestionsJob.invoke; CoroutineStart.DEFAULT schedules it at once on
        // Dispatchers.IO, off the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope((FareDetailsViewModel) this.getViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new DestinationSuggestionsJob().invoke(continuation));
    }

    @Override
    public DriverListViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void observeViewModel() {
        PaymentStore.selectedIndex.observe(getViewLifecycleOwner(), new GardaFenObserver(this, 0));
        PaymentStore.allowedCurrencies.observe(getViewLifecycleOwner(), new CaseObserver(this, 9));
        ((FareDetailsViewModel) this.getViewModel()).fareInfo.observe(getViewLifecycleOwner(), new GardaFenObserver(this, 1));
    }

    public GardaFenFragment() {
        this.layoutId = R.layout.main__trip_ended_screen;
        this.viewModel = new FareDetailsViewModel();
        this.tripModel = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                GardaFenFragment viewModelStoreOwner = GardaFenFragment.this;
                // Fallback order is the current payment method, then the selected card, then a
                // locally built "Cash" PaymentMethod of type Cash, so this lazy never hands null
                // to the factory.
                PaymentMethod paymentMethod = PaymentStore.currentPaymentMethod.d();
                if (paymentMethod == null) {
                    paymentMethod = CardState.selectedCard.d();
                    if (paymentMethod == null) {
                        paymentMethod = new PaymentMethod(0L, 0, "Cash", PaymentMethod.PaymentMethodType.Cash, "", null, false, null, null, null, 480);
                    }
                }

                // If a RideViewModel is already stored for this fragment, the provider returns it
                // and the payment method chosen above is not used.
                return (RideViewModel) new ViewModelProvider(viewModelStoreOwner, new RideViewModel.RideViewModelFactory(paymentMethod)).get(RideViewModel.class);
            }
        });
        this.walletModel = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                GardaFenFragment storeOwner = GardaFenFragment.this;
                return (HomeViewModel) new ViewModelProvider(storeOwner, new HomeViewModel.Factory()).get(HomeViewModel.class);
            }
        });
        this.bindingAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                GardaFenFragment host = GardaFenFragment.this;
                // Each setter sits behind a fresh null check of host.binding, and when the binding
                // is null the lazies are not touched, so tripModel and walletModel are created by
                // the first run with a binding unless they are read earlier.
                RatingItemBinding binding = (RatingItemBinding) host.binding;
                if (binding != null) {
                    binding.setMainViewModel((FareDetailsViewModel) host.getViewModel());
                }

                binding = (RatingItemBinding) host.binding;
                if (binding != null) {
                    binding.setDetailViewModel((RideViewModel) host.tripModel.getValue());
                }

                binding = (RatingItemBinding) host.binding;
                if (binding != null) {
                    binding.setHeaderViewModel((HomeViewModel) host.walletModel.getValue());
                }
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public void clearViewCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return this.bindingAction;
    }
}
