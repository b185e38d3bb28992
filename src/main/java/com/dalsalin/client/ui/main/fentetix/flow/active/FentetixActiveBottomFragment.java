/*
 * Runs the bottom panel of a trip in progress by giving BaseFragment its layout, a
 * FentetixActiveViewModel held in a field, and a refresh action that binds that model and a
 * VehicleViewModel into ItemBaseBinding. observeData connects eight LiveData sources to
 * ActiveFragmentObserver and ActiveFragmentObserver2 instances: seven events of the view model and
 * the app-wide PaymentStore.billingAddress. onResume posts the update runnable, registers the
 * timeout receiver and starts a FentetixProvider call in the view model's scope. onPause drops all
 * queued handler work and unregisters the receiver, so these two methods must stay paired.
 */
package com.dalsalin.client.ui.main.fentetix.flow.active;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.d_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.dalsalin.client.R;

import app.ui.BooleanLiveData;
import app.ui.fragment.BaseFragment;
import app.ui.fragment.BaseViewModel;
import app.booking.state.PaymentStore;
import app.camera.TaskDispatcher;
import app.databinding.ItemBaseBinding;
import app.flow.BooleanCallback;
import app.fentetix.active.ActiveFragmentObserver;
import app.fentetix.active.ActiveFragmentObserver2;
import app.fentetix.active.ErrorFlagHandler;
import app.fentetix.active.FentetixActiveViewModel;
import app.payment.FentetixProvider;
import com.dalsalin.client.business.android.ReservationTimeoutManager;
import imagebinding.VehicleViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import fentetix.MicroVehicle;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.lifecycle.ViewModelKt;

/**
 * Bottom panel of an active fentetix trip. As a BooleanCallback it forwards switch changes
 * into the view model's toggleState.
 */
public final class FentetixActiveBottomFragment extends BaseFragment implements BooleanCallback {
    public static final int DEFAULT_INDEX = 0;
    /** DEFAULT_INDEX under the name the dialogs' dismiss listener reads. */
    public static final int STATE_INDEX = DEFAULT_INDEX;
    /**
     * Insertion-ordered map from integer keys to views, emptied by clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public final int layoutId = R.layout.main__fentetix_active_bottom_fragment;
    /**
     * Created once with the fragment object; createViewModel hands out this same instance, which
     * is what lets getActiveViewModel's cast succeed.
     */
    public final FentetixActiveViewModel viewModel = new FentetixActiveViewModel();
    /**
     * Built on the first getValue, which is the first run of bindingAction, so billingAddress is
     * read at that moment and not when the fragment is constructed.
     */
    public final Lazy vehicleViewModel = LazyKt.lazy(new Function0<VehicleViewModel>() {
        @Override
        public VehicleViewModel invoke() {
            FentetixActiveBottomFragment $this$storeViewModel$iv = FentetixActiveBottomFragment.this;
            PaymentStore paymentStore = PaymentStore.instance;
            // LiveData.getValue is null while nothing has been set, and a null vehicle is passed
            // to the factory unchanged.
            MicroVehicle value = PaymentStore.billingAddress.getValue();
            Intrinsics.checkNotNullParameter($this$storeViewModel$iv, "storeOwner");
            // ViewModelProvider is scoped to this fragment, so when a VehicleViewModel is already
            // stored there it is returned as is and the factory, with the vehicle read above, is
            // not used.
            return (VehicleViewModel) new ViewModelProvider($this$storeViewModel$iv, new VehicleViewModel.ViewModelFactory(value)).get(VehicleViewModel.class);
        }
    });
    /**
     * The timer update and the booking reload each get their own main-looper handler, so the
     * receiver can clear pending reloads without cancelling the queued update.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public final Runnable updateRunnable = new TaskDispatcher(this, 28);
    public final Runnable timeoutRunnable = new d_2(this, 27);
    /** The booking reload after 30 s (timeoutHandler, timeoutRunnable) under the names the vehicle observer uses. */
    public final Handler refreshHandler = timeoutHandler;
    public final Runnable refreshRunnable = timeoutRunnable;
    /**
     * The reservation's end on the device's alarm (ReservationTimeoutManager's broadcast, sent to
     * every receiver of its action): the booking is loaded again at once, which leads on to the
     * screen of what the server made of it. Registered while the panel is resumed.
     */
    public final BroadcastReceiver timeoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dropping queued reloads first makes this immediate reload replace a scheduled one
            // instead of letting both run.
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.post(timeoutRunnable);
        }
    };
    /** The timer update (handler, updateRunnable) under the names the scan-visibility observer uses. */
    public final Handler visibilityHandler = handler;
    public final Runnable visibilityRunnable = updateRunnable;
    /**
     * Each setter runs only when the binding is non-null, so calling this before the view exists
     * sets nothing; a binding of another type would fail the ItemBaseBinding cast.
     */
    public final Function0<Unit> bindingAction = (Function0) new Function0<Unit>() {
        @Override
        public Unit invoke() {
            FentetixActiveBottomFragment $this$binding_u24lambda_u2d0 = FentetixActiveBottomFragment.this;
            int i = FentetixActiveBottomFragment.DEFAULT_INDEX;
            ViewDataBinding viewDataBinding = $this$binding_u24lambda_u2d0.binding;
            ItemBaseBinding itemBaseBinding = (ItemBaseBinding) viewDataBinding;
            if (itemBaseBinding != null) {
                itemBaseBinding.setTrip(FentetixActiveBottomFragment.getActiveViewModel($this$binding_u24lambda_u2d0));
            }
            FentetixActiveBottomFragment $this$binding_u24lambda_u2d1 = FentetixActiveBottomFragment.this;
            ViewDataBinding viewDataBinding2 = $this$binding_u24lambda_u2d1.binding;
            ItemBaseBinding itemBaseBinding2 = (ItemBaseBinding) viewDataBinding2;
            if (itemBaseBinding2 != null) {
                // Reading the Lazy here is what first creates the VehicleViewModel.
                itemBaseBinding2.setSummary((VehicleViewModel) $this$binding_u24lambda_u2d1.vehicleViewModel.getValue());
            }
            return Unit.INSTANCE;
        }
    };

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public BaseViewModel createViewModel() {
        return this.viewModel;
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return this.bindingAction;
    }

    @Override
    public View getContentView() {
        ViewDataBinding viewDataBinding = this.binding;
        ItemBaseBinding itemBaseBinding = (ItemBaseBinding) viewDataBinding;
        // Before the binding exists there is no container to return, so callers get null.
        if (itemBaseBinding == null) {
            return null;
        }
        return itemBaseBinding.container;
    }

    /**
     * All eight observations are tied to the view's lifecycle owner, so they end when the view is
     * destroyed and a recreated view registers fresh ones instead of stacking onto old ones.
     */
    @Override
    public void observeData() {
        BooleanLiveData observe = getActiveViewModel(this).stateEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        observe.observe(viewLifecycleOwner, new ActiveFragmentObserver(this, 0));
        BooleanLiveData observe2 = getActiveViewModel(this).showEvent;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        observe2.observe(viewLifecycleOwner2, new ActiveFragmentObserver2(this, 0));
        BooleanLiveData observe3 = getActiveViewModel(this).errorEvent;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        observe3.observe(viewLifecycleOwner3, new ActiveFragmentObserver(this, 1));
        PaymentStore paymentStore = PaymentStore.instance;
        // billingAddress is a static LiveData shared through PaymentStore rather than part of this
        // view model, so changes made anywhere in the app reach this panel while its view is
        // alive.
        PaymentStore.billingAddress.observe(getViewLifecycleOwner(), new ActiveFragmentObserver2(this, 1));
        BooleanLiveData observe4 = getActiveViewModel(this).payEvent;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        observe4.observe(viewLifecycleOwner4, new ActiveFragmentObserver(this, 2));
        BooleanLiveData observe5 = getActiveViewModel(this).scanEvent;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "viewLifecycleOwner");
        observe5.observe(viewLifecycleOwner5, new ActiveFragmentObserver2(this, 2));
        getActiveViewModel(this).dialogMessage.observe(getViewLifecycleOwner(), new ActiveFragmentObserver(this, 3));
        BooleanLiveData observe6 = getActiveViewModel(this).finishedEvent;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner6, "viewLifecycleOwner");
        observe6.observe(viewLifecycleOwner6, new ActiveFragmentObserver2(this, 3));
    }

    /**
     * Removing all callbacks on both handlers stops the timer and any pending reload while paused.
     * The receiver was registered in onResume, and unregistering one that is not registered throws
     * IllegalArgumentException.
     */
    @Override
    public void onPause() {
        FentetixActiveBottomFragment.super.onPause();
        this.handler.removeCallbacksAndMessages(null);
        this.timeoutHandler.removeCallbacksAndMessages(null);
        requireContext().unregisterReceiver(this.timeoutReceiver);
    }

    /**
     * The update is posted at once rather than delayed, so the panel refreshes as soon as it
     * returns to the foreground.
     */
    @Override
    public void onResume() {
        FentetixActiveBottomFragment.super.onResume();
        Handler handler = this.handler;
        handler.post(this.updateRunnable);
        IntentFilter timeout = new IntentFilter(ReservationTimeoutManager.ACTION_TIMEOUT);
        // The RECEIVER_NOT_EXPORTED constant exists from API 33; with it other apps cannot deliver
        // broadcasts to this receiver. Older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= 33) {
            requireContext().registerReceiver(this.timeoutReceiver, timeout, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireContext().registerReceiver(this.timeoutReceiver, timeout);
        }
        FentetixActiveViewModel activeViewModel = getActiveViewModel(this);
        // Runs in viewModelScope, so it is cancelled when the view model is cleared rather than on
        // pause. Because onResume runs on every resume, each resume starts another call.
        FentetixProvider.instance.launchWithErrors(ViewModelKt.getViewModelScope(activeViewModel), new ErrorFlagHandler(activeViewModel));
    }

    /** The location result (BooleanCallback) handed on to onToggle, as for a switch change. */
    @Override
    public void onResult(boolean value) {
        onToggle(value);
    }

    @Override
    public void onToggle(boolean isOn) {
        // LiveData.setValue must be called on the main thread, so both onToggle and onResult must
        // be called from it.
        getActiveViewModel(this).toggleState.setValue(Boolean.valueOf(isOn));
    }

    /**
     * The cast relies on getViewModel returning the FentetixActiveViewModel handed out by
     * createViewModel. Any other type throws ClassCastException.
     */
    public static final FentetixActiveViewModel getActiveViewModel(FentetixActiveBottomFragment fragment) {
        return (FentetixActiveViewModel) fragment.getViewModel();
    }

    /** getActiveViewModel under the accessor name the panel's actions call. */
    public static FentetixActiveViewModel access$getViewModel(FentetixActiveBottomFragment fragment) {
        return getActiveViewModel(fragment);
    }

    @Override
    public void clearViewCache() {
        // Only empties the map; the views themselves are not touched.
        this.viewCache.clear();
    }
}
