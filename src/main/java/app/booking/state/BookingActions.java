/*
 * Gives callers named entry points that each build one action and dispatch it through the
 * inherited dispatch. The static helpers take an int mask in which each set bit replaces one
 * argument with its default value before the action is built. Several methods are aliases that
 * forward to another method, so different screens can use their own names for the same action.
 */
package app.booking.state;

import actions.ActionDispatcher;
import app.booking3.Booking;
import kotlin.Unit;
import expense.business.CostCenter;
import expense.business.ExpenseCode;
import expense.business.PaymentMethod;
import kotlin.jvm.functions.Function0;
import intrinsics.Intrinsics;
import java.util.Objects;
import fentetix.FentetixBooking;
import fentetix.Place;
import observable.ImageState;
import androidx.lifecycle.MutableLiveData;
import app.ui.PreferencesProvider;

public final class BookingActions extends AccountStore {

    // Bits of mask mark the arguments that take their default value.
    public static void showPlaceDetails(BookingActions bookingActions, Place place, boolean z, String str, Function0 function0, int mask) {
        // Bit 2 resets z, bit 4 resets the details and bit 8 resets the callback. For example,
        // mask 14 gives false, "" and NoOpAction.INSTANCE.
        if ((mask & 2) != 0) {
            z = false;
        }
        String details;
        if ((mask & 4) != 0) {
            details = "";
        } else {
            details = str;
        }
        Function0 callback = (mask & 8) != 0 ? NoOpAction.INSTANCE : function0;
        // Fails on a null receiver or a null place before anything is dispatched.
        Objects.requireNonNull(bookingActions);
        Intrinsics.checkNotNullParameter(place, "place");
        Intrinsics.checkNotNullParameter(details, "details");
        bookingActions.dispatch(new ApplyPlaceAndRunAction(place, z, details, callback));
    }

    public static void showBooking(BookingActions bookingActions, CostCenter costCenter, ExpenseCode expenseCode, Integer num, Function0 function0, int mask) {
        // Bits 1, 2, 4 and 8 each replace one of the four arguments with null.
        CostCenter costCenter1 = (mask & 1) != 0 ? null : costCenter;
        ExpenseCode expenseCode1 = (mask & 2) != 0 ? null : expenseCode;
        Integer num1 = (mask & 4) != 0 ? null : num;
        Function0 function01 = (mask & 8) != 0 ? null : function0;
        Objects.requireNonNull(bookingActions);
        bookingActions.dispatch(new ApplyFilterAction(costCenter1, expenseCode1, num1, function01));
    }

    /**
     * showBooking's filter action sent through the given dispatcher (the expense search sends it
     * through its view model's), with the same default-argument mask.
     */
    public static void searchExpenseCodes(ActionDispatcher dispatcher, CostCenter costCenter, ExpenseCode expenseCode, Integer num, Function0 function0, int mask) {
        dispatcher.dispatch(new ApplyFilterAction((mask & 1) != 0 ? null : costCenter, (mask & 2) != 0 ? null : expenseCode,
                (mask & 4) != 0 ? null : num, (mask & 8) != 0 ? null : function0));
    }

    /**
     * Mask 14 is 2|4|8, so only costCenter is kept and the other three arguments become null.
     */
    public static void showBooking(BookingActions bookingActions, CostCenter costCenter) {
        showBooking(bookingActions, costCenter, null, null, null, 14);
    }

    public final void clearState(Function0<Unit> function0) {
        // ClearStateAction passes null to PaymentStore.selectedCardItem and then runs the
        // callback.
        dispatch(new ClearStateAction(function0));
    }

    public final void selectPlace(Place place, Function0<Unit> function0) {
        // Throws on a null place. The action itself passes the place to selectedCardItem.
        Intrinsics.checkNotNullParameter(place, "place");
        dispatch(new SelectPlaceAction(place, function0));
    }

    /** selectPlace (the destination slot) under the name the place picker sets the destination by. */
    public final void selectDestination(Place place, Function0<Unit> function0) {
        selectPlace(place, function0);
    }

    public final void dismissErrorMessage(Function0<Unit> function0) {
        dispatch(new DismissErrorAction(function0));
    }

    public final void setOnline(boolean z, Function0<Unit> function0) {
        // The flag ends up in PaymentStore.isVerified.
        dispatch(new SetOnlineAction(z, function0));
    }

    /** setOnline under the name the fleet sheet's priority button calls. */
    public final void request(boolean z, Function0<Unit> function0) {
        setOnline(z, function0);
    }

    /**
     * setOnline under the name the priority dialog runs its payment check by: it sets the ride's
     * priority flag (PaymentStore.isVerified) and then runs function0.
     */
    public final void runVerified(boolean z, Function0<Unit> function0) {
        setOnline(z, function0);
    }

    public final void applyBookingUpdate(Booking booking, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(booking, "booking");
        dispatch(new ApplyBookingAction(booking, function0));
    }

    public final void selectCard(PaymentMethod paymentMethod, Function0<Unit> function0) {
        // The card may be null. The action clears cryptoType and businessType before the card is
        // set.
        dispatch(new SelectCardAction(paymentMethod, function0));
    }

    public final void applyTripState(FentetixBooking fentetixBooking, Function0<Unit> function0) {
        // A null trip is allowed and makes the action pass the empty values to every trip holder.
        dispatch(new ApplyTripAction(fentetixBooking, function0));
    }

    public final void applyTrip(FentetixBooking fentetixBooking, Function0<Unit> function0) {
        applyTripState(fentetixBooking, function0);
    }

    /** applyTripState under the name the rental start uses. */
    public final void loadBooking(FentetixBooking fentetixBooking, Function0<Unit> function0) {
        applyTripState(fentetixBooking, function0);
    }

    /** showErrorMessage under the short name the rental finish uses for the server's title. */
    public final void l(String str, Function0<Unit> function0) {
        showErrorMessage(str, function0);
    }

    public static void applyTripStateNoCallback(BookingActions bookingActions, FentetixBooking fentetixBooking, Function0 function0, int mask) {
        bookingActions.applyTripState(fentetixBooking, null);
    }

    /**
     * The action is dispatched only if an error is showing or a new one is given. If both are
     * null, nothing is dispatched and function0 runs at once.
     */
    public final void showErrorMessage(String str, Function0<Unit> function0) {
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        MutableLiveData errorMessage = PaymentStore.errorMessage;
        if (errorMessage.getValue() != null || str != null) {
            dispatch(new SetErrorAction(str, function0));
            return;
        }
        if (function0 != null) {
            function0.invoke();
        }
    }

    public static void clearErrorMessage(BookingActions bookingActions, String str, Function0 function0, int mask) {
        // Clears the error through showErrorMessage, so a dispatch happens only if an error is
        // showing.
        bookingActions.showErrorMessage(null, null);
    }

    public final void clearLastBookingPayload() {
        // Calls A on the "prefs" store with the key "last_booking_payload".
        new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr…xt.MODE_PRIVATE\n        )")).A("last_booking_payload");
    }
}
