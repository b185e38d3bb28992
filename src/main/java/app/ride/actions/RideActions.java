/*
 * Contract for the ride-flow actions, with RideActionsDefaults standing in for a default argument
 * on startRideSearch.
 */
package app.ride.actions;

import kotlin.Unit;

import expense.business.PaymentMethod;

import app.flow.PaymentType;

import kotlin.jvm.functions.Function1;

public interface RideActions {

    void startRideSearch(boolean z);

    void handleRideType(PaymentType type);

    void restateRide(PaymentType type);

    void ensureOrderReady(PaymentMethod method, boolean z, Function1<? super Boolean, Unit> function1);

    public final class RideActionsDefaults {
        public static void startRideSearch(RideActions rideActions, boolean z, int i, Object obj) {
            // Bit 1 of the mask marks the flag as omitted and forces it to true, so a call with
            // mask 1 searches with z true whatever z was passed.
            if ((i & 1) != 0) {
                z = true;
            }
            rideActions.startRideSearch(z);
        }
    }
}
