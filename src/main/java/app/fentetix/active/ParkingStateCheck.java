/*
 * Guards finishing the ride on the parking status held by the fragment's view model. It calls
 * finishRide only when that status is Ok or ParkingSurcharge.
 */
package app.fentetix.active;

import kotlin.Unit;

import com.dalsalin.client.ui.main.fentetix.flow.active.FentetixActiveBottomFragment;

import fentetix.ParkingStatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ParkingStateCheck extends Lambda implements Function0 {
    public final FentetixActiveBottomFragment $tmp0;

    public ParkingStateCheck(FentetixActiveBottomFragment fentetixActiveBottomFragment) {
        super(0);
        this.$tmp0 = fentetixActiveBottomFragment;
    }

    @Override
    public Object invoke() {
        // A null status matches neither constant, so finishRide is skipped just as for every other
        // status.
        ParkingStatus status = FentetixActiveBottomFragment.access$getViewModel(this.$tmp0).parkingStatus.d();
        // only proceeds when parking is allowed, with or without surcharge
        if (status == ParkingStatus.ParkingSurcharge || status == ParkingStatus.Ok) {
            FentetixActiveBottomFragment.access$getViewModel(this.$tmp0).finishRide();
        }
        return Unit.INSTANCE;
    }
}
