/*
 * Shows the screen shown just before searching starts. onViewCreated clears the model's searching
 * flag and schedules one delayed action on the main thread. onDestroyView cancels that action, so
 * only one timer is pending per view at a time. The refresh callback binds the owned ItemModel to
 * a ContainerBinding.
 */
package com.dalsalin.client.ui.main.ride.flow.presearching;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.d_2;

import com.dalsalin.client.R;

import lm.DriverListViewModel;

import app.databinding.ContainerBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.items.ItemModel;

import app.ui.fragment.BaseFragment;
import android.os.Bundle;

public final class PresearchingFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public DriverListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final int layoutId = R.layout.main__presearching_screen;

    public final ItemModel viewModel = new ItemModel();

    /**
     * The callback is created once and kept in this field, so getRefreshCallback returns the same
     * instance on every call.
     */
    public final Function0<Unit> viewReadyCallback = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            ContainerBinding binding = (ContainerBinding) PresearchingFragment.this.binding;
            if (binding != null) {
                binding.setViewModel((ItemModel) getViewModel());
            }
            return Unit.INSTANCE;
        }
    };

    @Override
    public Function0<Unit> getRefreshCallback() {
        return viewReadyCallback;
    }

    /**
     * The handler uses the main looper, so the delayed action runs on the UI thread whatever
     * thread created the fragment.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    // Resets the searching flag and schedules the follow-up action after 5 seconds.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((ItemModel) getViewModel()).searching.l(Boolean.FALSE);
        // Clearing the handler first means that running onViewCreated again replaces the pending
        // action instead of adding a second one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new d_2(this, 29), 5000L);
    }

    // Drops the pending delayed action once the view is gone; onViewCreated schedules it again.
    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

}
