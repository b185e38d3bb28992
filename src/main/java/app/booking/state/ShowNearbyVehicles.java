package app.booking.state;

import fentetix.HailNearbyOptions;
import fentetix.MapVehicle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Applies a hail-nearby response: its options (pickup, validity, ETA) go to
 * AppConfig.hailNearbyOptions, which the where-to screen reads to schedule the next refresh, then
 * onDone runs (it hands the response to the requester). The vehicles near the pickup go to
 * AppConfig.nearbyVehicles, which the main map draws.
 */
public final class ShowNearbyVehicles extends Lambda implements Function0 {

    public final List<MapVehicle> vehicles;

    public final HailNearbyOptions options;

    public final Function0<Unit> onDone;

    public ShowNearbyVehicles(List<MapVehicle> vehicles, HailNearbyOptions options, Function0<Unit> onDone) {
        super(0);
        this.vehicles = vehicles;
        this.options = options;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        // The options go through as given, null included, before onDone.
        AppConfig.hailNearbyOptions.setValue(this.options);
        AppConfig.nearbyVehicles.setValue(this.vehicles);
        if (this.onDone != null) {
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
