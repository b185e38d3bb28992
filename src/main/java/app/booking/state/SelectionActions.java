package app.booking.state;

import actions.ActionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import fentetix.CustomArea;
import fentetix.PlaceInCustomArea;

public final class SelectionActions extends ActionDispatcher {
    // The callback and mask are ignored: the selection is always applied without a callback
    public static void setSelection$default(SelectionActions selectionActions, CustomArea customArea, PlaceInCustomArea placeInCustomArea, Function0 function0, int mask) {
        selectionActions.setSelection(customArea, placeInCustomArea, null);
    }

    /**
     * Same as setSelection$default: the callback and mask are ignored.
     */
    public static void setAltSelection$default(SelectionActions selectionActions, CustomArea customArea, PlaceInCustomArea placeInCustomArea, Function0 function0, int mask) {
        selectionActions.setAltSelection(customArea, placeInCustomArea, null);
    }

    /** The pickup's area and place go to the alternate selection (altSelection, altPlace). */
    public static void setPickupSelection(SelectionActions selectionActions, CustomArea customArea, PlaceInCustomArea placeInCustomArea) {
        selectionActions.setAltSelection(customArea, placeInCustomArea, null);
    }

    /** The destination's area and place go to the primary selection (selectedArea, selectedPlace). */
    public static void setDestinationSelection(SelectionActions selectionActions, CustomArea customArea, PlaceInCustomArea placeInCustomArea) {
        selectionActions.setSelection(customArea, placeInCustomArea, null);
    }

    /**
     * Each method only wraps its arguments in an action and dispatches it. The store writes happen
     * inside that action.
     */
    public final void setFlag(boolean flag) {
        dispatch(new SetFlagAction(flag));
    }

    public final void setFlagAndRun(boolean flag, Function0<Unit> onDone) {
        dispatch(new SetFlagAndRunAction(flag, onDone));
    }

    /**
     * onDone may be null; the dispatched action skips it.
     */
    public final void setSelection(CustomArea customArea, PlaceInCustomArea placeInCustomArea, Function0<Unit> onDone) {
        dispatch(new SetSelectionAndRunAction(customArea, placeInCustomArea, onDone));
    }

    public final void setAltSelection(CustomArea customArea, PlaceInCustomArea placeInCustomArea, Function0<Unit> onDone) {
        dispatch(new SetAltSelectionAndRunAction(customArea, placeInCustomArea, onDone));
    }
}
