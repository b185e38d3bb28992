/*
 * Debounced watcher for the destination field. Each input is mirrored into the shared
 * PlacePickerViewModel's destinationText, and a search runs only while the destination field is
 * active. Suggestions and searching are left to updateSuggestions and searchPlaces.
 */
package app.ui.text;

import app.ui.DebouncedTextInput;

import runtime.Intrinsics;

public final class DestinationTextWatcher extends DebouncedTextInput {
    public final PlacePickerViewModel viewModel;

    public DestinationTextWatcher(PlacePickerViewModel compiledViewModel) {
        super(500L, 3, null, 4);
        this.viewModel = compiledViewModel;
    }

    @Override
    public void onInput(String text) {
        String dest = this.viewModel.destinationText.getValue();
        // Writing only on change avoids a redundant update. On the first differing input, while
        // destinationTyped is not true, the cursor moves to the end (for "Pa" it becomes 2). The
        // flag is then set, so later edits leave the cursor alone.
        if (!Intrinsics.areEqual(dest, text)) {
            this.viewModel.destinationText.setValue(text);
            Boolean b = this.viewModel.destinationTyped.getValue();
            if (!Intrinsics.areEqual(b, Boolean.TRUE)) {
                this.viewModel.destinationCursor.setValue(text.length());
                this.viewModel.destinationTyped.setValue(Boolean.TRUE);
            }
        }

        // Emptying the field switches the list back to the recent places through
        // updateSuggestions.
        if (text.length() == 0) {
            this.viewModel.updateSuggestions();
        }
    }

    @Override
    public void onSearch(String query) {
        PlacePickerViewModel.FieldMode currentField = this.viewModel.activeField.getValue();
        if (currentField == PlacePickerViewModel.FieldMode.Destination) {
            this.viewModel.searchPlaces(query);
        }
    }
}
