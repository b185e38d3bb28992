/*
 * Shared ride-flow actions for the main screen: starting the ride search, opening the screen for a
 * ride type, resuming a ride, and checking that an order can be placed. Each method reads app-wide
 * LiveData stores (auth, payment, card, order, profile, flow state) and acts through the owning
 * MainActivity. It reaches that activity by casting this to MainActivity.RideActionsImpl, so an
 * instance of any other subclass fails with ClassCastException. Deferred steps are Kotlin lambda
 * classes handed to store dispatches or to the token refresh. Paths end by starting the foreground
 * service, navigating, or changing the flow state.
 */
package app.ride.actions;

import android.app.Activity;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.dalsalin.client.business.android.ForegroundService;
import com.dalsalin.client.ui.main.MainActivity;

import fentetix.UserProfile;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import expense.business.FailedPayment;
import expense.business.PaymentMethod;

import app.analytics.EventTracker;

import app.booking.state.AccountStore;
import app.booking.state.AuthState;
import app.booking.state.BookingUiState;
import app.booking.state.CardState;
import app.booking.state.FleetSyncAction;
import app.booking.state.OrderStore;
import app.booking.state.PaymentStore;
import app.booking.state.PlacesActions;
import app.booking.state.RentAction;
import app.booking.state.ScooterSelectAction;

import app.payment.AuthProvider;
import app.payment.PaymentMethodComparator;

import app.flow.FlowController;
import app.flow.FlowState;
import app.flow.PaymentType;

import app.store.ActionDispatcher;

import app.time.ServerClock;

import app.ui.RequestCode;
import app.ui.fragment.BaseViewModel;

import h1.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import api.response.AnalyticsTracker;
import api.response.OrderResponse;

import kotlin.text.StringsKt;

import java.util.List;

public abstract class BaseRideActions implements RideActions {

    @Override
    public void startRideSearch(boolean z) {
        AuthProvider authProvider = AuthProvider.INSTANCE;
        AnalyticsTracker value = AuthState.accessToken.getValue();
        // z2 means the access token must be refreshed: true when there is no token or its lifetime
        // has run out.
        boolean z2 = true;
        if (value != null) {
            // synchronised server time when available, device time otherwise
            long now = ServerClock.syncElapsedRealtime == 0L
                    ? System.currentTimeMillis()
                    : ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime);
            // The ttl is multiplied by 1000 to compare with millisecond times. Example: timestamp
            // 1,000,000 and ttl 60 keep the token valid while now is below 1,060,000.
            long ttl = value.getTtl() * 1000;
            if (now < value.getTimestamp() + ttl) {
                z2 = false;
            }
        }
        // With a stale or missing token the search does not start directly. The token is
        // refreshed, and on success the fleet is synced before the search service starts; z is not
        // consulted on this path.
        if (z2) {
            // An exception thrown while starting the refresh sends the user to the login screen;
            // failures reported later arrive through the callback instead.
            try {
                MainActivity activity = ((MainActivity.RideActionsImpl) this).this$0;
                final class TokenRefreshCallback extends Lambda implements Function1 {
                    public TokenRefreshCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        // A null exception means the refresh succeeded; on failure the callback
                        // does nothing more.
                        if ((Exception) obj == null) {
                            BaseViewModel viewModel = ((MainActivity.RideActionsImpl) BaseRideActions.this).this$0.getViewModel();
                            SearchRideAction searchRideAction = new SearchRideAction(BaseRideActions.this);
                            AccountStore accountStore = viewModel.getAccountStore();
                            accountStore.dispatch(new FleetSyncAction(true, accountStore, searchRideAction));
                        }
                        return Unit.INSTANCE;
                    }
                }
                authProvider.refreshAccessTokenAsync(q8.a_2.s(activity), true, new TokenRefreshCallback());
            } catch (Exception e) {
                ((MainActivity.RideActionsImpl) this).this$0.navigator.openLogin();
            }
            // Returning here keeps the search from starting with a token that has not been
            // renewed.
            return;
        }
        // When z is true, the fleet is synced through the account store before the search service
        // starts; when false, the service starts at once. RideActionsDefaults supplies true when
        // the flag is omitted.
        if (z) {
            BaseViewModel viewModel = ((MainActivity.RideActionsImpl) this).this$0.getViewModel();
            final class StartSearchCallback extends Lambda implements Function0 {
                public StartSearchCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ForegroundService.Launcher launcher = ForegroundService.launcher;
                    MainActivity activity = ((MainActivity.RideActionsImpl) BaseRideActions.this).this$0;
                    launcher.start(activity, ForegroundService.ServiceAction.SearchRide);
                    return Unit.INSTANCE;
                }
            }
            StartSearchCallback callback = new StartSearchCallback();
            AccountStore accountStore = viewModel.getAccountStore();
            accountStore.dispatch(new FleetSyncAction(true, accountStore, callback));
        } else {
            ForegroundService.Launcher launcher = ForegroundService.launcher;
            MainActivity activity = ((MainActivity.RideActionsImpl) this).this$0;
            launcher.start(activity, ForegroundService.ServiceAction.SearchRide);
        }
    }

    /**
     * Only Hail and Rent have effects; every other type reaches the empty default.
     */
    @Override
    public void handleRideType(PaymentType rideType) {
        Intrinsics.checkNotNullParameter(rideType, "rideType");
        switch (rideType) {
            case Hail: {
                FlowState[] states = {FlowState.PlaceSelect, FlowState.Rating, FlowState.CryptoPayment};
                // Hail opens its screen only when the flow state is none of PlaceSelect, Rating or
                // CryptoPayment; a null state matches none of them and so opens it.
                if (!ArraysKt.contains(states, FlowController.state.getValue())) {
                    ((MainActivity.RideActionsImpl) this).this$0.navigator.openHailScreen();
                }
                break;
            }
            case Rent: {
                // The scooter selection is dispatched on a newly created AccountStore, while the
                // follow-up RentAction goes to the view model's store.
                ActionDispatcher dispatcher = new AccountStore();
                Activity activity = ((MainActivity.RideActionsImpl) this).this$0;
                // The scooter id comes from the activity's launch intent and is null when that
                // extra is absent.
                String stringExtra = activity.getIntent().getStringExtra("selected_scooter");
                final class EnableRentAction extends Lambda implements Function0 {
                    public EnableRentAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        ActionDispatcher accountStore = ((MainActivity.RideActionsImpl) BaseRideActions.this).this$0.getViewModel().getAccountStore();
                        accountStore.dispatch(new RentAction(true));
                        return Unit.INSTANCE;
                    }
                }
                EnableRentAction enableRentAction = new EnableRentAction();
                dispatcher.dispatch(new ScooterSelectAction(stringExtra, enableRentAction));
                break;
            }
            default:
                break;
        }
    }

    /**
     * With no subscription and no pending payment method request, an active ride in the current
     * order ends the call here, and otherwise the type is handled as a new ride. In every other
     * case the Restate service action starts.
     */
    @Override
    public void restateRide(PaymentType rideType) {
        Intrinsics.checkNotNullParameter(rideType, "rideType");
        // isSubscription counts only when it is exactly TRUE; null and false both take the first
        // branch.
        if (!Intrinsics.areEqual(PaymentStore.isSubscription.getValue(), Boolean.TRUE) && PaymentStore.paymentMethodRequest.getValue() == null) {
            OrderResponse order = OrderStore.currentOrder.getValue();
            if ((order == null ? null : order.getActiveRide()) != null) {
                return;
            }
            handleRideType(rideType);
            return;
        }
        ForegroundService.Launcher launcher = ForegroundService.launcher;
        MainActivity activity = ((MainActivity.RideActionsImpl) this).this$0;
        launcher.start(activity, ForegroundService.ServiceAction.Restate);
    }

    /**
     * Gate before an order. A session that is not normal logs an analytics event and then falls
     * through to login. A registered profile goes to the payment checks when it has a non-blank
     * name or the app is not online. Any other case, including a missing or unregistered profile,
     * opens login. function1 is called only on the saving branch's permission and ready-to-pay
     * paths.
     */
    @Override
    public void ensureOrderReady(final PaymentMethod paymentMethod, final boolean z, final Function1<? super Boolean, Unit> function1) {
        if (!AuthProvider.INSTANCE.isNormalSession()) {
            EventTracker.INSTANCE.trackEvent(EventTracker.EventName.FleetSelectOrderOpenOnboardingAction);
        } else {
            LiveData profileState = BookingUiState.profile;
            UserProfile userProfile = (UserProfile) profileState.getValue();
            if (userProfile != null && userProfile.isRegistered()) {
                UserProfile userProfile2 = (UserProfile) profileState.getValue();
                String name = userProfile2 == null ? null : userProfile2.getName();
                // isOnline counts only when exactly TRUE, so null is treated as offline and lets a
                // registered profile through without a name.
                if ((name != null && !StringsKt.isBlank(name)) || !Intrinsics.areEqual(BookingUiState.isOnline.getValue(), Boolean.TRUE)) {
                    final class PaymentCheck extends Lambda implements Function1 {
                        public PaymentCheck() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object obj) {
                            // True means a failed payment exists: the failed-payments screen opens
                            // and every other check is skipped.
                            if ((Boolean) obj) {
                                ((MainActivity.RideActionsImpl) BaseRideActions.this).this$0.navigator.showFailedPayments();
                            } else {
                                LiveData data = PaymentStore.currentPaymentMethod;
                                PaymentMethod method = (PaymentMethod) data.getValue();
                                // Falls back to the selected card when the store has no current
                                // method; with neither, nothing happens and function1 is not
                                // called.
                                if (method == null) {
                                    method = CardState.selectedCard.getValue();
                                }
                                if (method != null) {
                                    BaseRideActions actions = BaseRideActions.this;
                                    // With z set and a Business current method, the flow goes to
                                    // place selection when no card item is selected, or to the
                                    // business payment screen when one is; the checks below are
                                    // skipped in both cases.
                                    if (z) {
                                        PaymentMethod current = (PaymentMethod) data.getValue();
                                        if ((current == null ? null : current.getType()) == PaymentMethod.PaymentMethodType.Business) {
                                            Object selectedItem = PaymentStore.selectedCardItem.getValue();
                                            MainActivity.RideActionsImpl impl = (MainActivity.RideActionsImpl) actions;
                                            if (selectedItem == null) {
                                                PlacesActions.showPlaceSelect(impl.this$0.getViewModel().getConnection(), false, true, false, null, null, null, 61);
                                                FlowController.setState(FlowState.PlaceSelect);
                                                return Unit.INSTANCE;
                                            }
                                            impl.this$0.navigator.openBusinessPayment(method);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    Object saving = PaymentStore.isSaving.getValue();
                                    Boolean bool = Boolean.TRUE;
                                    MainActivity.RideActionsImpl impl;
                                    // isSaving exactly TRUE takes the branch that reports through
                                    // function1. Without location permission, the permission is
                                    // requested and false is reported. An available non-cash
                                    // method reports true. Otherwise a Card method opens payment
                                    // methods or add-card depending on saved cards, and a Business
                                    // method opens payment methods, without reporting.
                                    if (Intrinsics.areEqual(saving, bool)) {
                                        impl = (MainActivity.RideActionsImpl) actions;
                                        if (!impl.this$0.hasLocationPermission()) {
                                            MainActivity activity = impl.this$0;
                                            activity.requestLocationPermission(activity.permissionLauncher, RequestCode.LOCATION_FOR_SCAN);
                                            function1.invoke(Boolean.FALSE);
                                        } else if (method.isAvailable() && method.getType() != PaymentMethod.PaymentMethodType.Cash) {
                                            function1.invoke(bool);
                                        } else {
                                            PaymentMethod.PaymentMethodType type = method.getType();
                                            switch (type) {
                                                case Card:
                                                    if (CardState.instance.hasCards()) {
                                                        impl.this$0.navigator.openPaymentMethods();
                                                        break;
                                                    }
                                                    impl.this$0.navigator.openAddCard();
                                                    break;
                                                case Business:
                                                    impl.this$0.navigator.openPaymentMethods();
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    } else if (method.isAvailable() || method.getType() == PaymentMethod.PaymentMethodType.Cash) {
                                        if (!Intrinsics.areEqual(PaymentStore.cashAvailable.getValue(), bool)) {
                                            FlowController.setState(FlowState.ChoosePickup);
                                        } else {
                                            // Mask 1 replaces the false argument with true, so
                                            // this search syncs the fleet before starting.
                                            RideActions.RideActionsDefaults.startRideSearch(actions, false, 1, null);
                                        }
                                    } else {
                                        impl = (MainActivity.RideActionsImpl) actions;
                                        impl.this$0.navigator.openPaymentMethods();
                                    }
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    PaymentCheck pickup = new PaymentCheck();
                    // true when there is at least one failed payment
                    List list = BookingUiState.options.getValue();
                    // A null or empty list gives FALSE. Otherwise the result is TRUE unless the
                    // first element after sorting with PaymentMethodComparator is null.
                    pickup.invoke(list == null || (FailedPayment) CollectionsKt.getOrNull(CollectionsKt.sortedWith(list, new PaymentMethodComparator<>()), 0) == null
                            ? Boolean.FALSE
                            : Boolean.TRUE);
                    return;
                }
            }
        }
        ((MainActivity.RideActionsImpl) this).this$0.navigator.openLogin();
    }
}
