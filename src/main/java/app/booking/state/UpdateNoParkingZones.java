package app.booking.state;

import fentetix.FentetixNoParkingZone;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the rental fleet's no-parking zones for the map, then runs onDone when given. A null
 * list is stored as it is, so the zones count as not loaded.
 */
public final class UpdateNoParkingZones extends Lambda implements Function0 {

    public final List<FentetixNoParkingZone> zones;

    public final Function0<Unit> onDone;

    public UpdateNoParkingZones(List<FentetixNoParkingZone> zones, Function0<Unit> onDone) {
        super(0);
        this.zones = zones;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        AppConfig.fentetixNoParkingZones.setValue(this.zones);
        if (this.onDone != null) {
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
