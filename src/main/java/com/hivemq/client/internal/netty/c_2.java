package com.hivemq.client.internal.netty;

import app.flow.FlowState;
import fentetix.CustomArea;
import fentetix.FentetixSummary;
import fentetix.Place;
import fentetix.MicroVehicle;

import kotlin.jvm.functions.Function1;

/**
 * R8's merged mapping lambdas of the view models (Transformations.map functions) under the holder
 * name the first commit uses. Each static instance is one mapping, chosen by kind; the fields are
 * typed for the LiveData they map.
 */
public final class c_2 implements Function1<Object, Object> {
    /** FleetSelectViewModel.showSurcharge: true once the flag is true; null counts as false. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function1<Boolean, Boolean> P = (Function1) new c_2(0);

    /** FleetSelectViewModel.showBanner: true while a surge is set (DisplayOptions.bannerState). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function1<Object, Boolean> Q = (Function1) new c_2(1);

    /**
     * FentetixActiveViewModel.durationVisibility: the battery icons show (0) while the vehicle
     * reports a charge, and are gone (8) for a missing vehicle or charge.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function1<MicroVehicle, Integer> G = (Function1) new c_2(2);

    /**
     * FentetixActiveViewModel.batteryVisibility: the refresh button shows (0) once the ride has
     * started (positive invoice id), and is gone (8) while it is only reserved.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function1<Long, Integer> H = (Function1) new c_2(3);

    /** FentetixActiveViewModel.subtitle: the vehicle's range text; null without a vehicle. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function1<MicroVehicle, String> I = (Function1) new c_2(4);

    /**
     * RideViewModel.flowFlag, the order status card's cancel button: shown while searching and in
     * the cross-sell step, the two states its click handler cancels from.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function1<FlowState, Boolean> S = (Function1) new c_2(5);

    /** RideViewModel.hasAmount: true once the vehicle-assigned time is set (above 0). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function1<Long, Boolean> T = (Function1) new c_2(6);

    /** Whether a flow state is set; RideViewModel maps the state through it and keeps nothing. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function1<FlowState, Boolean> U = (Function1) new c_2(1);

    /**
     * Whether a vehicle is held; the reserved top panel's view model (app.fentetix.active
     * .FlowViewModel) maps the held vehicle through it and keeps nothing.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function1<MicroVehicle, Boolean> J = (Function1) new c_2(1);

    /** RideInfoViewModel.paymentLabel: the fare total of the ride summary; empty without one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function1<FentetixSummary, String> C = (Function1) new c_2(7);

    /** ChooseDestinationViewModel.titleText: the pickup place's name; empty without one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function1<Place, String> Z = (Function1) new c_2(8);

    /** ChooseDestinationViewModel.statusText: the destination's custom area name; empty without one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function1<CustomArea, String> a0 = (Function1) new c_2(9);

    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return Boolean.TRUE.equals(value);
            case 2:
                return value != null && ((MicroVehicle) value).getBatteryPercent() != null ? 0 : 8;
            case 3:
                return value != null && (Long) value > 0L ? 0 : 8;
            case 4:
                return value != null ? ((MicroVehicle) value).getTravelDistanceText() : null;
            case 5:
                return value == FlowState.Searching || value == FlowState.XSell;
            case 6:
                return value != null && (Long) value > 0L;
            case 7: {
                FentetixSummary summary = (FentetixSummary) value;
                String total = summary != null && summary.getFare() != null ? summary.getFare().getTotal() : null;
                return total != null ? total : "";
            }
            case 8: {
                String name = value != null ? ((Place) value).getName() : null;
                return name != null ? name : "";
            }
            case 9: {
                String name = value != null ? ((CustomArea) value).getName() : null;
                return name != null ? name : "";
            }
            default:
                return value != null;
        }
    }
}
