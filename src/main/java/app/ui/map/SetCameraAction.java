/*
 * Deferred action that, when invoked, animates the stored controller to the stored Position at the
 * default zoom, and does nothing if the Position is null.
 */
package app.ui.map;

import fentetix.Position;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetCameraAction extends Lambda implements Function0 {
    public final Position position;
    public final MapMovementController controller;

    public SetCameraAction(Position position, MapMovementController mapMovementController) {
        super(0);
        this.position = position;
        this.controller = mapMovementController;
    }

    @Override
    public final Object invoke() {
        Position target = this.position;
        if (!(target == null)) {
            // false is non-null, so MainMapMovementControllerImpl uses its 200 ms animation rather
            // than the map's default duration.
            this.controller.moveToLocationAnimated(target.toLatLng(), false);
        }
        return Unit.INSTANCE;
    }
}
