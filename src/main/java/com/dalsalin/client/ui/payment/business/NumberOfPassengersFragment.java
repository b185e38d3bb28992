/*
 * Lists passenger counts in a vertical RecyclerView and records the tapped count in the booking
 * state. observeViewModel subscribes to passengerOptions for the view's lifetime, and updateAction
 * hands the PassengersViewModel to the binding as its items. Each row shows its number, with an
 * icon only on the count that matches selectedCount. A tap calls BookingActions.showBooking with
 * the chosen count and then presses back.
 */
package com.dalsalin.client.ui.payment.business;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseAdapter;

import app.ui.fragment.BaseFragment;
import app.ui.fragment.CaseObserver;

import com.dalsalin.client.R;

import app.databinding.RecyclerBinding;
import app.databinding.ValueBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import payment.PassengersViewModel;

import app.booking.state.BookingActions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NumberOfPassengersFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public final int layoutId = R.layout.business__number_of_passengers_screen;
    public Map<Integer, View> viewCache41 = new LinkedHashMap<>();
    public final PassengersViewModel passengersViewModel = new PassengersViewModel();

    /**
     * Returned by getRefreshCallback; it skips the update when no binding exists yet.
     */
    public final Function0<Unit> updateAction = () -> {
        RecyclerBinding binding = (RecyclerBinding) NumberOfPassengersFragment.this.binding;
        if (binding != null) {
            binding.setItems(viewModelOf(NumberOfPassengersFragment.this));
        }
        return Unit.INSTANCE;
    };

    /**
     * Rows are inflated from the passenger row layout and carry Integer items.
     */
    public final BaseAdapter<ValueBinding, Integer> passengerAdapter = new BaseAdapter(R.layout.row__number_of_passengers) {

        @Override
        public void onItemClick(ViewDataBinding b, int position, Object ObjItem) {
            ValueBinding binding = (ValueBinding) b;
            // Reading through Number accepts any boxed numeric item; tapping 3 passes 3 as the
            // count argument of showBooking.
            int item = ((Number) ObjItem).intValue();
            BookingActions.showBooking(viewModelOf(NumberOfPassengersFragment.this).getAccountStore(), null, null, item, null, 11);
            ComponentActivity componentActivity = NumberOfPassengersFragment.this.getActivity();
            if (componentActivity != null) {
                // Leaves the screen only when the fragment is still attached to an activity.
                componentActivity.onBackPressed();
            }
        }

        @Override
        public void bind(ViewDataBinding b, int position, Object ObjItem) {
            ValueBinding binding = (ValueBinding) b;
            int number = ((Number) ObjItem).intValue();

            binding.setValue(String.valueOf(number));
            ImageView imageView = binding.iconView;
            // With selectedCount 2, only the row showing 2 gets a visible icon; a null selection
            // hides all of them. INVISIBLE keeps the icon's space, so the rows stay aligned.
            Integer selectedCount = viewModelOf(NumberOfPassengersFragment.this).selectedCount.getValue();
            imageView.setVisibility(selectedCount != null && number == selectedCount.intValue() ? View.VISIBLE : View.INVISIBLE);
        }
    };

    /**
     * Static helper used by the lambdas and the adapter to reach the fragment's
     * PassengersViewModel.
     */
    public static final PassengersViewModel viewModelOf(NumberOfPassengersFragment fragment) {
        return (PassengersViewModel) fragment.getViewModel();
    }

    /**
     * Uses the view lifecycle owner, so the subscription ends with the view and is made again when
     * the view is recreated.
     */
    @Override
    public void observeViewModel() {
        ((PassengersViewModel) getViewModel()).passengerOptions.observe(getViewLifecycleOwner(), new CaseObserver(this, 29));
    }

    @Override
    public void clearViewCache() {
        viewCache41.clear();
    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        return this.updateAction;
    }

    @Override
    public PassengersViewModel getViewModel() {
        return this.passengersViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerBinding binding = (RecyclerBinding) this.binding;
        if (binding != null) {
            RecyclerView recycler = binding.recyclerView;
            if (recycler != null) {
                recycler.setAdapter(passengerAdapter);
                // Orientation 1 is LinearLayoutManager.VERTICAL, with reverseLayout off.
                recycler.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            }
        }
    }
}
