/*
 * Holds the shared chat list, a driver flag and a driver alert as static fields. The static block
 * calls resetFleetState once at class load.
 */
package app.booking.state;

import app.booking3.ChatMessage;
import live.ImageState;
import app.ui.BooleanLiveData;

import java.util.ArrayList;
import java.util.List;

public final class FleetStore {
    public static final FleetStore INSTANCE = null;
    public static final FleetStore instance = INSTANCE;

    public static final ImageState<List<ChatMessage>> fleetList = new ImageState<>();

    public static final ImageState<Boolean> driverFlag = new ImageState<>();

    public static final BooleanLiveData driverAlert = new BooleanLiveData();

    static {
        resetFleetState();
    }

    public static final void resetFleetState() {
        // A mutable ArrayList is required here because the actions add to this list and sort it in
        // place.
        fleetList.l(new ArrayList<>());
        driverFlag.l(Boolean.FALSE);
    }
}
