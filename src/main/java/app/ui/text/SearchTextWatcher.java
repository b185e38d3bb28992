/*
 * Debounced text input for the pickup field of a PlacePickerViewModel. onInput records changed
 * text and moves the screen state: text matching the chosen pickup place's name settles on
 * PickupSet or Enabled, any other text enables the screen. onSearch runs a place search only while
 * the pickup field is active.
 */
package app.ui.text;

import app.ui.DebouncedTextInput;
import kotlin.jvm.internal.Intrinsics;
import fentetix.Place;

public final class SearchTextWatcher extends DebouncedTextInput {
    public final PlacePickerViewModel this$0;

    public SearchTextWatcher(PlacePickerViewModel $receiver) {
        super(500L, 3, null, 4);
        this.this$0 = $receiver;
    }

    public void onInput(String input) {
        if (!Intrinsics.areEqual(this.this$0.pickupText.getValue(), input)) {
            this.this$0.pickupText.setValue(input);
            if (this.this$0.pickupPlace.getValue() != null) {
                Place place2 = (Place) this.this$0.pickupPlace.getValue();
                if (Intrinsics.areEqual((Object) input, place2 == null ? null : place2.getName())) {
                    // Worked cases: from Initial the cursor moves to the end of the text and the
                    // last check sets PickupSet; from PickupSet the next check flips to Enabled,
                    // which the last check then leaves alone.
                    if (this.this$0.screenState.getValue() == PlacePickerViewModel.ScreenState.Initial) {
                        this.this$0.pickupCursor.setValue(input.length());
                    }
                    if (this.this$0.screenState.getValue() == PlacePickerViewModel.ScreenState.PickupSet) {
                        this.this$0.screenState.setValue(PlacePickerViewModel.ScreenState.Enabled);
                    }
                    if (this.this$0.screenState.getValue() != PlacePickerViewModel.ScreenState.Enabled) {
                        this.this$0.screenState.setValue(PlacePickerViewModel.ScreenState.PickupSet);
                    }
                } else {
                    this.this$0.screenState.setValue(PlacePickerViewModel.ScreenState.Enabled);
                }
            } else {
                this.this$0.screenState.setValue(PlacePickerViewModel.ScreenState.Enabled);
            }
        }
        // Runs on every empty input, even when the text was unchanged, so clearing the field
        // always refreshes suggestions.
        if (input.length() == 0) {
            this.this$0.updateSuggestions();
        }
    }

    public void onSearch(String query) {
        if (this.this$0.activeField.getValue() == PlacePickerViewModel.FieldMode.Pickup) {
            this.this$0.searchPlaces(query);
        }
    }
}
