package app.ride;

import androidx.compose.ui.platform.a0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.lifecycle.Transformations;

import app.analytics.EventTracker;

import api.FentetixApi;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.BooleanLiveData;

import fentetix.FentetixBooking;
import fentetix.FentetixConfirmation;

import app.payment.FentetixProvider;
import app.payment.StartSession;

import app.api.ApiClient;

import ridefields.RideFieldMapper;

import scopes.ViewModelScope;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.fragment.BaseViewModel;

/**
 * Starts a fentetix ride from an entered code and exposes the outcome as observable state.
 */
public final class RideStartViewModel extends BaseViewModel {
    /**
     * The API service is built lazily, on first access.
     */
    public final Lazy vehicleService$delegate = LazyKt.lazy(VehicleServiceProvider.INSTANCE);
    public final MutableLiveData<String> code = new MutableLiveData<>("");
    public final BooleanLiveData eventBus = new BooleanLiveData();
    public final BooleanLiveData failureEvents;
    public final BooleanLiveData reservationEvents;
    public final MutableLiveData<FentetixConfirmation> reservationResult;
    public final MutableLiveData<FentetixBooking> rideInfo;
    public final MutableLiveData<Boolean> loading;
    /** Set while a start request runs; the ride start sets and clears it. */
    public final androidx.lifecycle.y_2<Boolean> inProgress = new androidx.lifecycle.y_2<>(false);
    public final MutableLiveData<String> errorMessage;
    public final LiveData<Integer> isLoading;

    // The scan screen's names for the values above (its binding and observers name them so).
    /** The torch switch (loading), which the torch button flips. */
    public final MutableLiveData<Boolean> toggled;
    /** True while a start request runs (inProgress); scanned codes are ignored meanwhile. */
    public final MutableLiveData<Boolean> starting = inProgress;
    /** The manual-code button: failureEvents, on which the screen opens the code dialog. */
    public final MutableLiveData<Boolean> startRequested;
    /** The close button: eventBus, on which the screen closes without a result. */
    public final MutableLiveData<Boolean> resetRequested = eventBus;
    /** reservationEvents, on which the screen shows errorMessage and closes. */
    public final BooleanLiveData successEvents;

    public RideStartViewModel() {
        new BooleanLiveData();
        this.failureEvents = new BooleanLiveData();
        this.reservationEvents = new BooleanLiveData();
        this.reservationResult = new MutableLiveData<>(null);
        this.rideInfo = new MutableLiveData<>();
        this.loading = new MutableLiveData<>(false);
        this.errorMessage = new MutableLiveData<>(null);
        this.isLoading = Transformations.a(this.loading, RideFieldMapper.isLoading);
        this.toggled = this.loading;
        this.startRequested = this.failureEvents;
        this.successEvents = this.reservationEvents;
    }

    // Bit 1 of the mask clears the code and bit 2 clears the overlap flag.
    public static void startRide$default(RideStartViewModel viewModel, String code, Boolean allowOverlap, int mask) {
        // For example mask 3 drops both arguments, so no code is handed on and overlap ends up
        // false.
        if ((mask & 1) != 0) {
            code = null;
        }

        if ((mask & 2) != 0) {
            allowOverlap = null;
        }

        // Only a non-null code is handed to the code field, so the value read below may be the one
        // it already held.
        if (code != null) {
            viewModel.code.setValue(code);
        }

        // The request is tracked before anything is sent, so it counts even if the call later
        // fails.
        EventTracker.INSTANCE.trackEvent(EventTracker.EventName.MMRideStartRequest);
        viewModel.inProgress.l(Boolean.TRUE);
        FentetixProvider provider = FentetixProvider.INSTANCE;
        String currentCode = viewModel.code.getValue();
        // A missing code is sent as an empty string rather than null, and a missing overlap flag
        // is sent as false.
        String sessionCode = currentCode == null ? "" : currentCode;
        boolean overlap = allowOverlap == null ? false : allowOverlap.booleanValue();
        CoroutineScope scope = ViewModelScope.viewModelScope(viewModel);
        // The continuation receives either the response or the exception once the request ends.
        RideStartContinuation callback = new RideStartContinuation(viewModel);
        // Starts the session request in the view model's coroutine scope.
        a0_2.x(scope, Dispatchers.b, null, new StartSession(sessionCode, overlap, scope, callback, null), 2, null);
    }

    public static final class VehicleServiceProvider extends Lambda implements Function0 {
        public static final VehicleServiceProvider INSTANCE = new VehicleServiceProvider();

        public VehicleServiceProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (FentetixApi) ApiClient.INSTANCE.create(FentetixApi.class);
        }
    }
}
