package com.dalsalin.client.ui.main.ride.options.close_ride;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalsalin.client.R;

import app.databinding.ActionsSectionBinding;
import app.form.FormViewModel;
import app.ui.fragment.BaseFragment;
import app.ui.fragment.CaseObserver;
import lm.DriverListViewModel;
import app.ui.BooleanLiveData;
import images.ImageModel;
import app.ride.state.EmptyRideState;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.os.Bundle;

/**
 * Fragment shown when closing a ride.
 * Provides options to report a problem or order another ride.
 */
public final class CloseRideFragment extends BaseFragment {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    public final int layoutId = R.layout.main__close_ride_screen;
    /**
     * A plain field, not obtained through ViewModelProvider, so every new fragment instance starts
     * with a fresh state object.
     */
    public final EmptyRideState rideOptionsViewModel = new EmptyRideState();

    /**
     * Returns the view model of this screen.
     */
    @Override
    public DriverListViewModel getViewModel() {
        return this.rideOptionsViewModel;
    }

    /**
     * Sets the title, icon and flags of the form view model and observes its submit event.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The four reads go through the lazy delegate, so they all reach one view model instance.
        getCloseRideViewModel().loading.l(Boolean.TRUE);
        getCloseRideViewModel().enabled.l(Boolean.FALSE);
        getCloseRideViewModel().nameText.l(getString(R.string.label_ride_options));
        // This field is given the back icon drawable resource, matching the toolbar setup in the
        // tour details screen.
        getCloseRideViewModel().errorCode.l(R.drawable.back_icon);
        BooleanLiveData submitEvent = getCloseRideViewModel().submitEvent;
        submitEvent.observe(getViewLifecycleOwner(), new CaseObserver(this, 14));
    }

    /**
     * Returns the lazily created form view model.
     */
    public final FormViewModel getCloseRideViewModel() {
        return (FormViewModel) closeRideViewModel$delegate.getValue();
    }

    /**
     * Created on first access and scoped to this fragment's ViewModelStore, so repeated reads
     * return the same instance. First access must come after the fragment is attached.
     */
    public final Lazy closeRideViewModel$delegate = LazyKt.lazy(new ViewModelInit());

    /**
     * Both option items are built once, on first bind, and the same objects are reused on every
     * later bind.
     */
    public final Lazy orderAnotherRideItem$delegate = LazyKt.lazy((Function0) OrderAnotherRideOption.INSTANCE);

    public final Lazy reportProblemItem$delegate = LazyKt.lazy((Function0) ReportProblemOption.INSTANCE);

    public final Function0<Unit> bindingAction = new BindAction();

    public static final int SCREEN_INDEX = 0;

    /**
     * Clears the cached views for this fragment.
     */
    @Override
    public void clearViewCache() {
        _$_findViewCache.clear();
    }

    /**
     * Returns the action that binds the view models to the layout.
     */
    @Override
    public Function0<Unit> getRefreshCallback() {
        return this.bindingAction;
    }

    /**
     * Retrieves the layout ID for this fragment.
     */
    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    /**
     * Creates the form view model scoped to this fragment.
     */
    private final class ViewModelInit extends Lambda<FormViewModel> implements Function0<FormViewModel> {
        public final FormViewModel invoke() {
            CloseRideFragment fragment = CloseRideFragment.this;
            // Checks the enclosing fragment, which cannot be null here.
            Intrinsics.checkNotNullParameter(fragment, "storeOwner");
            // The factory is only used when the store has no FormViewModel yet.
            return (FormViewModel) new ViewModelProvider(fragment, new FormViewModel.Factory()).get(FormViewModel.class);
        }

        public ViewModelInit() {
            super(0);
        }
    }

    /**
     * Binds the UI components for the actions provided by the user.
     * This sets the view models and the two items (report a problem and order another ride).
     */
    private final class BindAction extends Lambda<Unit> implements Function0<Unit> {
        public final Unit invoke() {
            // Each step re-reads binding and is skipped when it is null. Binding before the layout
            // exists then does nothing instead of throwing.
            ActionsSectionBinding binding3 = (ActionsSectionBinding) binding;
            if (binding3 != null) {
                binding3.setMode((EmptyRideState) getViewModel());
            }
            ActionsSectionBinding binding2 = (ActionsSectionBinding) binding;
            if (binding2 != null) {
                binding2.setViewModel(getCloseRideViewModel());
            }
            ActionsSectionBinding binding1 = (ActionsSectionBinding) binding;
            if (binding1 != null) {
                // Report a problem fills the second slot and order another ride the first.
                // Swapping the setters swaps their places in the layout.
                binding1.setSecondItem((ImageModel) reportProblemItem$delegate.getValue());
            }
            ActionsSectionBinding binding0 = (ActionsSectionBinding) binding;
            if (binding0 != null) {
                binding0.setFirstItem((ImageModel) orderAnotherRideItem$delegate.getValue());
            }
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        public BindAction() {
            super(0);
        }
    }
}
