/*
 * Deferred action that, when invoked, fits the stored controller's camera to the stored bounds
 * through moveToBoundsWithDefaults with mask 2. The mask becomes false, so
 * MainMapMovementControllerImpl animates over 200 ms with 64 px padding.
 */
package app.ui.map;

import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimateBoundsAction extends Lambda implements Function0 {
    public final MapMovementController controller;
    public final LatLngBounds bounds;

    public AnimateBoundsAction(MapMovementController mapMovementController, LatLngBounds latLngBounds) {
        super(0);
        this.controller = mapMovementController;
        this.bounds = latLngBounds;
    }

    @Override
    public final Object invoke() {
        MapMovementController.MapMovementDefaults.moveToBoundsWithDefaults(this.controller, this.bounds, null, 2, null);
        return Unit.INSTANCE;
    }
}
