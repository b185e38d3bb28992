/*
 * Shows the cancel-ride screen as a list of cancellation reasons backed by CancelOrderViewModel.
 * That view model holds the reasons, the selected index and an expired flag, and observers tie
 * these to the view lifecycle. Each row is checked when its position equals the selected index. A
 * DriverNoShow row with a non-zero enabledAfter is disabled until the view model reports expiry,
 * and clicking a no-show row before expiry shows a message dialog instead of selecting it.
 * Countdown timers are created in onResume and cancelled in onPause, so they run only while the
 * fragment is resumed; their finish actions are supplied as ToggleFirstFlagAction and
 * ToggleSecondFlagAction.
 */
package com.dalsalin.client.ui.main.ride.options.cancel_ride;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cancelride.CancelOrderViewModel;
import app.cancelride.CancelRideObserver;
import app.cancelride.ToggleFirstFlagAction;
import app.cancelride.ToggleSecondFlagAction;

import app.camera.AppStrings;
import app.camera.ObserverDispatcher;

import app.databinding.PaymentListBinding;
import app.databinding.RadioOptionBinding;

import app.ui.adapter.BaseAdapter;
import lm.DriverListViewModel;
import app.ui.fragment.BaseFragment;
import app.ui.fragment.BaseViewModelActivity;

import app.ui.listeners.ClickDispatcher;

import com.dalsalin.client.App;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import fentetix.CancelationReason;
import android.util.Log;

public final class CancelRideFragment extends BaseFragment {

    public static final int DEFAULT_FLAG = 0;
    public final int layoutId = com.dalsalin.client.R.layout.main__cancel_ride_screen;
    public final CancelOrderViewModel viewModel = new CancelOrderViewModel();
    /**
     * Refresh callback that exposes the view model to the layout as its item state; it does
     * nothing if the binding is null.
     */
    public final Function0<Unit> bindAction = () -> {
        PaymentListBinding viewDataBinding = (PaymentListBinding)CancelRideFragment.this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setItemState(requireViewModel(CancelRideFragment.this));
        }

        return Unit.INSTANCE;
    };
    /**
     * Each row uses the cancellation-reason layout; the row binding is cast to RadioOptionBinding
     * and the data item to CancelationReason.
     */
    public final BaseAdapter reasonsAdapter = new BaseAdapter(com.dalsalin.client.R.layout.row__cancellation_reason) {
        @Override
        public void onItemClick(ViewDataBinding binding, int position, Object dataObject) {
            RadioOptionBinding itemBinding = (RadioOptionBinding) binding;
            CancelationReason reason = (CancelationReason) dataObject;
            switch (reason.type) {
                case DriverNoShow:
                    if (!CancelRideFragment.requireViewModel(CancelRideFragment.this).isExpired()) {
                        FragmentActivity activity = CancelRideFragment.this.requireActivity();
                        BaseViewModelActivity hostActivity = activity instanceof BaseViewModelActivity ? (BaseViewModelActivity) activity : null;
                        if (hostActivity == null) {
                            break;
                        }

                        BaseViewModelActivity.showMessageDialog(
                                hostActivity, false, AppStrings.getStringChecked(
                                        com.dalsalin.client.R.string.message_dialog_driver_no_show_disabled, "App.instance.getString(id)"
                                ), false, NoOpAction.INSTANCE, 1, (Object) null
                        );
                        break;
                    }
                    // Once the no-show wait is over, the reason is selectable like any other.
                default:
                    CancelRideFragment.requireViewModel(CancelRideFragment.this).getSelectedReasonIndex().setValue(Integer.valueOf(position));
                    break;
            }

        }

        @Override
        public void bind(ViewDataBinding binding, int position, Object dataObject) {
            RadioOptionBinding itemBinding = (RadioOptionBinding) binding;
            CancelationReason reason = (CancelationReason) dataObject;
            itemBinding.setLabel(reason.value);
            Integer selected = (Integer)CancelRideFragment.requireViewModel(CancelRideFragment.this).getSelectedReasonIndex().getValue();
            // A null selection leaves every row unchecked; e.g. selection 2 checks only the row at
            // position 2.
            itemBinding.setChecked(selected != null && position == selected.intValue());
            itemBinding.radioButton.setTag(Integer.valueOf(position));
            boolean shouldEnable = true;
            // A reason with enabledAfter 0 is always enabled. A non-zero value only gates
            // DriverNoShow, which follows isExpired; other types with a non-zero value stay
            // enabled.
            if (reason.enabledAfter != 0L) {
                switch (reason.type) {
                    case DriverNoShow:
                        shouldEnable = CancelRideFragment.requireViewModel(CancelRideFragment.this).isExpired();
                        break;
                    default:
                        break;
                }
            }

            itemBinding.setEnabled(shouldEnable);
            TextView caption = itemBinding.captionText;
            // Disabled rows use the info colour for their caption and enabled rows use the main
            // text colour.
            int color = shouldEnable ? com.dalsalin.client.R.color.colorTextMain : com.dalsalin.client.R.color.colorTextInfo;
            App app = App.getInstance();
            caption.setTextColor(ContextCompat.getColor(app, color));
            RadioButton radioButton = itemBinding.radioButton;
            // A new dispatcher is attached on every bind, so a recycled row replaces the previous
            // listener.
            ClickDispatcher clickListener = new ClickDispatcher(
                    CancelRideFragment.this, 2
            );
            radioButton.setOnClickListener(clickListener);
        }
    };

    /**
     * Non-null only between onResume and onPause.
     */
    public CancelTimer driverNoShowTimer;
    public CancelTimer cancelationFeeTimer;
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    /**
     * Casts getViewModel back to CancelOrderViewModel for callers that need its full API.
     */
    public static final CancelOrderViewModel requireViewModel(CancelRideFragment fragment) {
        return (CancelOrderViewModel) fragment.getViewModel();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public DriverListViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void observeViewModel() {
        ((CancelOrderViewModel) this.getViewModel()).reasons.observe(
                getViewLifecycleOwner(), new CancelRideObserver(this, 0));

        ((CancelOrderViewModel) this.getViewModel()).getSelectedReasonIndex().observe(
                getViewLifecycleOwner(), new ObserverDispatcher(this, 10));

        ((CancelOrderViewModel) this.getViewModel()).expired.observe(
                getViewLifecycleOwner(), new CancelRideObserver(this, 1));
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return this.bindAction;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PaymentListBinding viewDataBinding = (PaymentListBinding)this.binding;
        if (viewDataBinding != null) {
            RecyclerView recyclerView = viewDataBinding.itemList;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.reasonsAdapter);
                // A vertical (orientation 1), non-reversed list.
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume builds a fresh timer from the view model's current remaining time instead of
        // continuing an old one. When the no-show wait has already expired, no timer is made.
        if (!((CancelOrderViewModel) this.getViewModel()).isExpired()) {
            Log.d(this.getClass().getSimpleName(), "driverNoShowCountdownTimer scheduled in " + ((CancelOrderViewModel) getViewModel()).getRemainingFreeMillis());
            this.driverNoShowTimer = new CancelTimer(((CancelOrderViewModel) getViewModel()).getRemainingFreeMillis(), new ToggleFirstFlagAction(this));
            CancelTimer timer = this.driverNoShowTimer;
            if (timer != null) {
                timer.start();
            }
        }

        // The fee timer is only started while the fee is waived, and it counts down
        // getRemainingMillis rather than the free-wait millis.
        if (((CancelOrderViewModel) getViewModel()).isFeeWaived()) {
            Log.d(this.getClass().getSimpleName(), "cancelationFeeCountdownTimer scheduled in " + ((CancelOrderViewModel) getViewModel()).getRemainingMillis());
            this.cancelationFeeTimer = new CancelTimer(((CancelOrderViewModel) getViewModel()).getRemainingMillis(), new ToggleSecondFlagAction(this));
            CancelTimer feeTimer = this.cancelationFeeTimer;
            if (feeTimer != null) {
                feeTimer.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling before nulling stops a finish action from firing while paused; the next
        // onResume then builds new timers.
        CancelTimer timer = this.driverNoShowTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.driverNoShowTimer = null;
        timer = this.cancelationFeeTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.cancelationFeeTimer = null;
    }

    /** Counts down in one-second ticks and runs the given action when done. */
    public static final class CancelTimer extends CountDownTimer {
        /**
         * Invoked once when the countdown reaches zero.
         */
        public final Function0<Unit> onFinished;

        @Override
        public void onFinish() {
            // The supplied action runs before the log line.
            this.onFinished.invoke();
            Log.d(this.getClass().getSimpleName(), "Enabling driver no show");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division logs whole seconds left; e.g. 4500 ms logs 4.
            Log.d(this.getClass().getSimpleName(), "onTick at " + millisUntilFinished / 1000L);
        }

        public CancelTimer(long millisInFuture, Function0<Unit> onFinished) {
            // The tick interval is fixed at 1000 ms; only the total duration comes from the
            // caller.
            super(millisInFuture, 1000L);
            this.onFinished = onFinished;
        }
    }
}
