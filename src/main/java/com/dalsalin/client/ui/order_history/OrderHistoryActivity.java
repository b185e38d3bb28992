/*
 * Hosts the order history screens in a navigation container and sends the list's callbacks on to
 * detail and report destinations. onTripUpdated records the last ride that was a Booking or a
 * FentetixBooking. When onAddressSelected or onFareUpdated opens a booking with the same id, that
 * record's rating state is copied onto it. The booking is then serialized with Gson and passed to
 * the next screen as a string argument. onCreate must set navController before any navigation,
 * because getNavController throws while it is unset. The form view model is created lazily on
 * first access and holds the toolbar title, loading flag, icon and submit events that
 * observeViewModel sets up.
 */
package com.dalsalin.client.ui.order_history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.k_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.google.gson.Gson;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.shared.report_problem.ReportProblemFragment;

import fentetix.FentetixBooking;
import fentetix.RideInfo;

import app.booking3.Booking;

import app.report.problem.ReportCategory;

import h1.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.databinding.ViewBindingBase;

import app.form.FormProvider;
import app.form.FormViewModel;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.history.PlaceholderViewModel;
import app.history.RideCallbacks;
import app.history.ToolbarVisibilityListener;

import lm.ViewModelBindingActivity;
import lm.DriverListViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.camera.DispatchObserver;

import app.ui.fragment.BaseViewModelActivity;

public final class OrderHistoryActivity extends BaseViewModelActivity
        implements RideCallbacks, FormProvider {
    public static final int INITIAL_VALUE;
    /**
     * The last ride passed to onTripUpdated if it was a Booking, otherwise null.
     */
    public Booking currentOrder;
    /**
     * The last ride passed to onTripUpdated if it was a FentetixBooking, otherwise null.
     */
    public FentetixBooking currentBooking;
    /**
     * Assigned in onCreate and read through getNavController, which throws until then.
     */
    public NavController navController;
    public final int layoutId;
    public final PlaceholderViewModel presenter;
    /**
     * Creates the activity-scoped FormViewModel on the first getValue call, through
     * FormViewModelInitializer.
     */
    public final Lazy viewModelDelegate;
    /**
     * Binds the view models into the layout binding; observeViewModel invokes it before anything
     * else.
     */
    public final Function0<Unit> onViewReady;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Starts this activity from the given one with an explicit intent and no extras.
     */
    public static final void launch(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivity(new Intent(activity, OrderHistoryActivity.class));
    }

    /**
     * Opens the fentetix history screen for a booking. If its id matches currentBooking, the
     * incoming object's rating and canRate are overwritten in place with the stored values before
     * serializing. For example, a stored rating of 4.0 replaces whatever rating the fresh copy
     * carried.
     */
    @Override
    public void onFareUpdated(FentetixBooking booking) {
        FentetixBooking fentetixBooking = this.currentBooking;
        if (fentetixBooking != null && Intrinsics.areEqual(fentetixBooking.getBookingId(), booking.getBookingId())) {
            FentetixBooking fentetixBooking2 = this.currentBooking;
            booking.setRating(fentetixBooking2 == null ? 1.0F : fentetixBooking2.getRating());
            FentetixBooking fentetixBooking3 = this.currentBooking;
            booking.setCanRate(fentetixBooking3 == null ? false : fentetixBooking3.isCanRate());
        }
        NavController navController = getNavController();
        // The whole booking travels as a JSON string, so the destination parses a copy rather than
        // sharing this object.
        String json = new Gson().toJson(booking);
        HashMap map = new HashMap<>();
        if (json == null) {
            throw new IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value.");
        }
        // The key "booking" must match the argument name the fentetix history screen reads
        // its booking from.
        map.put("booking", json);
        Bundle bundle = new Bundle();
        if (map.containsKey("booking")) {
            bundle.putString("booking", (String) map.get("booking"));
        }
        // This action starts from the order list destination, so it needs the list to be the
        // current screen.
        navController.navigate(R.id.action_orderListFragment_to_fentetixHistoryFragment, bundle);
    }

    @Override
    public void onTripUpdated(RideInfo trip) {
        // Exactly one of the two fields is set for a Booking or a FentetixBooking. Any other
        // RideInfo, or null, clears both, so later callbacks stop carrying over ratings.
        this.currentOrder = trip instanceof Booking ? (Booking) trip : null;
        this.currentBooking = trip instanceof FentetixBooking ? (FentetixBooking) trip : null;
    }

    /**
     * Opens order details for a Booking. If it has the same id as currentOrder, canRate is forced
     * to false and the rating is taken from the stored order. Reopening the same order therefore
     * shows the stored rating with rating turned off. The JSON goes to k_2.x and then into the
     * "order" navigation argument.
     */
    @Override
    public void onAddressSelected(Booking order) {
        Booking booking = this.currentOrder;
        // Keep the locally known rating state when reopening the same order
        if (booking != null && Intrinsics.areEqual(booking.getBookingId(), order.getBookingId())) {
            order.setCanRate(false);
            order.setRating(booking.getRating());
        }
        String orderString = new Gson().toJson(order);
        Intrinsics.checkNotNullExpressionValue(orderString, "orderString");
        k_2.x(this, orderString);
        NavController navController = getNavController();
        HashMap map = new HashMap<>();
        map.put("order", orderString);
        Bundle bundle = new Bundle();
        if (map.containsKey("order")) {
            bundle.putString("order", (String) map.get("order"));
        }
        // Like onFareUpdated, this action leaves from the order list destination.
        navController.navigate(R.id.action_orderListFragment_to_orderDetailsFragment, bundle);
    }

    /**
     * Maps the ride type to a report category and to a navigation action, then opens the report
     * screen for orderId with null as the third argument. Any RideType other than Hail or Rent
     * throws NoWhenBranchMatchedException in the first switch.
     */
    @Override
    public void onNoteChanged(String orderId, RideInfo.RideType rideType) {
        ReportCategory reportCategory;
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(rideType, "rideType");
        switch (rideType) {
        case Hail:
            reportCategory = ReportCategory.CurrentTrip;
            break;
        case Rent:
            reportCategory = ReportCategory.Fentetix;
            break;
        default:
            throw new NoWhenBranchMatchedException();
        }
        NavController navController = getNavController();
        int actionId;
        // The action must start from the destination currently shown: Hail reports leave from
        // order details, Rent reports from fentetix history.
        switch (rideType) {
        case Hail:
            actionId = R.id.action_orderDetailsFragment_to_reportProblemFragment2;
            break;
        case Rent:
            actionId = R.id.action_fentetixHistoryFragment_to_reportProblemFragment;
            break;
        default:
            throw new NoWhenBranchMatchedException();
        }
        ReportProblemFragment.navigateToReport(reportCategory, orderId, null, navController, actionId);
    }

    /**
     * Supplies the PlaceholderViewModel built in the constructor as this activity's view model.
     */
    @Override
    public DriverListViewModel provideViewModel() {
        return presenter;
    }

    /**
     * Exposes the form view model to FormProvider callers; the first call creates it.
     */
    @Override
    public FormViewModel getForm() {
        return getOrderViewModel();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Returns navController, or throws an uninitialized-property exception if onCreate has not
     * assigned it yet.
     */
    public final NavController getNavController() {
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        return navController;
    }

    public final FormViewModel getOrderViewModel() {
        return (FormViewModel) viewModelDelegate.getValue();
    }

    public Function0<Unit> getOnViewReady() {
        return onViewReady;
    }

    /**
     * Binds the view models first. Then it sets the form view model's title to
     * label_order_history, turns loading on and puts the back icon in errorCode. Submit events go
     * to a DispatchObserver built with this activity and 23.
     */
    @Override
    public void observeViewModel() {
        getOnViewReady().invoke();
        getOrderViewModel().nameText.setValue(getString(R.string.label_order_history));
        getOrderViewModel().loading.setValue(Boolean.TRUE);
        getOrderViewModel().errorCode.setValue(R.drawable.back_icon);
        getOrderViewModel().submitEvent.observe(this, new DispatchObserver(this, 23));
    }

    /**
     * Finds the controller of the fragment_container host after super.onCreate, then registers a
     * ToolbarVisibilityListener built with this activity and 0 for every destination change.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = androidx.navigation.Navigation.findNavController(this, R.id.fragment_container);
        getNavController().addOnDestinationChangedListener(new ToolbarVisibilityListener(this, 0));
    }

    /**
     * Sets the layout id and the placeholder view model and defines two deferred pieces, the form
     * view model lazy and the view-ready action. Neither runs until it is first used.
     */
    public OrderHistoryActivity() {
        new LinkedHashMap<>();
        layoutId = R.layout.order_history__activity;
        presenter = new PlaceholderViewModel();
        // Creates or reuses the FormViewModel in this activity's ViewModelStore, so a recreated
        // activity gets the same instance back.
        final class FormViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                OrderHistoryActivity activity = OrderHistoryActivity.this;
                Intrinsics.checkNotNullParameter(activity, "storeOwner");
                return (FormViewModel) new ViewModelProvider(activity, new FormViewModel.Factory()).get(FormViewModel.class);
            }

            public FormViewModelInitializer() {
                super(0);
            }
        }
        viewModelDelegate = LazyKt.lazy(new FormViewModelInitializer());
        // Puts the placeholder view model into the binding as route state and the form view model
        // as toolbar state. Each step is skipped when binding is null. Calling getOrderViewModel
        // here creates the form view model if it does not exist yet.
        final class ViewReadyAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelBindingActivity base = OrderHistoryActivity.this;
                ViewBindingBase viewBinding = (ViewBindingBase) base.binding;
                if (viewBinding != null) {
                    viewBinding.setRouteState((PlaceholderViewModel) base.getViewModel());
                }
                OrderHistoryActivity activity = OrderHistoryActivity.this;
                ViewBindingBase viewBinding2 = (ViewBindingBase) activity.binding;
                if (viewBinding2 != null) {
                    int initialValue = OrderHistoryActivity.INITIAL_VALUE;
                    viewBinding2.setToolbarState(activity.getOrderViewModel());
                }
                return Unit.INSTANCE;
            }

            public ViewReadyAction() {
                super(0);
            }
        }
        onViewReady = new ViewReadyAction();
    }
}
