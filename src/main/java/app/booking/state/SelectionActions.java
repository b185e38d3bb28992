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
     * setPickupSelection with a callback, under the name of Kotlin's default-argument helper: mask
     * bit 4 leaves the callback out.
     */
    public static void setPickupSelection$default(SelectionActions selectionActions, CustomArea customArea, PlaceInCustomArea placeInCustomArea, Function0 function0, int mask) {
        selectionActions.setAltSelection(customArea, placeInCustomArea, (mask & 4) != 0 ? null : function0);
    }

    /** The same for setDestinationSelection. */
    public static void setDestinationSelection$default(SelectionActions selectionActions, CustomArea customArea, PlaceInCustomArea placeInCustomArea, Function0 function0, int mask) {
        selectionActions.setSelection(customArea, placeInCustomArea, (mask & 4) != 0 ? null : function0);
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

    /** setFlagAndRun under the name the priority dialog runs its booking check by. */
    public final void runChecked(boolean flag, Function0<Unit> onDone) {
        setFlagAndRun(flag, onDone);
    }

    /** setFlagAndRun under the name the priority refresh runs it by. */
    public final void execute(boolean flag, Function0<Unit> onDone) {
        setFlagAndRun(flag, onDone);
    }

    /** setFlagAndRun under the name the fleet screen sets the card requirement by. */
    public final void updateCardRequirement(boolean required, Function0<Unit> onDone) {
        setFlagAndRun(required, onDone);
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

    /** setFlagAndRun under the name the main setup clears the flag by. */
    public final void setLoading(boolean flag, Function0<Unit> onDone) {
        setFlagAndRun(flag, onDone);
    }

    /**
     * The pickup's area and place (setAltSelection) under the names the place picker, the pickup
     * chooser (selectNearest) and the post-login step (enqueue) set them by.
     */
    public final void selectPickupArea(CustomArea customArea, PlaceInCustomArea placeInCustomArea, Function0<Unit> onDone) {
        setAltSelection(customArea, placeInCustomArea, onDone);
    }

    public final void selectNearest(CustomArea customArea, PlaceInCustomArea placeInCustomArea, Function0<Unit> onDone) {
        setAltSelection(customArea, placeInCustomArea, onDone);
    }

    public final void enqueue(CustomArea customArea, PlaceInCustomArea placeInCustomArea, Function0<Unit> onDone) {
        setAltSelection(customArea, placeInCustomArea, onDone);
    }

    /**
     * The destination's area and place (setSelection) under the names the place picker, the
     * destination chooser (selectCurrent), the where-to map pick (selectArea) and the post-login
     * step (execute) set them by.
     */
    public final void selectDestinationArea(CustomArea customArea, PlaceInCustomArea placeInCustomArea, Function0<Unit> onDone) {
        setSelection(customArea, placeInCustomArea, onDone);
    }

    public final void selectCurrent(CustomArea customArea, PlaceInCustomArea placeInCustomArea, Function0<Unit> onDone) {
        setSelection(customArea, placeInCustomArea, onDone);
    }

    public final void selectArea(CustomArea customArea, PlaceInCustomArea placeInCustomArea, Function0<Unit> onDone) {
        setSelection(customArea, placeInCustomArea, onDone);
    }

    public final void execute(CustomArea customArea, PlaceInCustomArea placeInCustomArea, Function0<Unit> onDone) {
        setSelection(customArea, placeInCustomArea, onDone);
    }
}
