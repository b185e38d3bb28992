/*
 * Writes an area and a place into AppConfig.selectedArea and selectedPlace, then runs the optional
 * callback. SelectionActions routes destination choices here and pickups to
 * SetAltSelectionAndRunAction.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fentetix.CustomArea;
import fentetix.PlaceInCustomArea;

public final class SetSelectionAndRunAction extends Lambda implements Function0 {

    public final CustomArea area;

    public final PlaceInCustomArea place;

    public final Function0<Unit> onDone;

    public SetSelectionAndRunAction(CustomArea area, PlaceInCustomArea place, Function0<Unit> onDone) {
        super(0);
        this.area = area;
        this.place = place;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        AppConfig.selectedArea.setValue(this.area);
        AppConfig.selectedPlace.setValue(this.place);
        // The callback runs only after both values have been written.
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
