/*
 * Keeps the shared PlacePickerViewModel in step with focus on the pickup and destination inputs.
 * When a field gains focus it becomes the active field and gets a cursor position. When the pickup
 * loses focus with empty text, it is refilled from the card selection or the reverse-geocoded
 * name. Every call, for any view and either focus direction, ends with updateSuggestions, so the
 * list matches the active field.
 */
package app.ui.text;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.booking.state.PaymentStore;
import app.geocode.ReverseGeocodingProvider;
import app.geocode.ReverseGeocodingResult;

import com.dalsalin.client.R;

import fentetix.Place;

public final class InputFocusListener implements View.OnFocusChangeListener {

    public final PlacePickerViewModel viewModel;

    public InputFocusListener(PlacePickerViewModel placePickerViewModel) {
        this.viewModel = placePickerViewModel;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PlacePickerViewModel viewModel = this.viewModel;
        int id = view.getId();
        Object value = null;
        int length = 0;
        MutableLiveData mutableLiveData;
        // For the destination field only gaining focus matters; losing it changes nothing before
        // the suggestion refresh.
        if (id != R.id.destination_input) {
            if (id == R.id.pickup_input) {
                if (!hasFocus) {
                    String text = viewModel.pickupText.getValue();
                    // A null text is left alone; only an explicitly empty pickup is refilled.
                    if (text != null && text.length() == 0) {
                        LiveData<Place> card = PaymentStore.cardSelection;
                        // A card selection wins: it becomes the pickup place and its name the
                        // text, so text and place agree. Otherwise only the text is set, from the
                        // current reverse-geocoding result, and the pickup place stays as it was.
                        if (card.getValue() != null) {
                            ((MutableLiveData) viewModel.pickupPlace).setValue(card.getValue());
                            mutableLiveData = viewModel.pickupText;
                            Place place = viewModel.pickupPlace.getValue();
                            if (place != null) {
                                value = place.getName();
                            }
                        } else {
                            mutableLiveData = viewModel.pickupText;
                            ReverseGeocodingResult reverseGeocodingResult = ReverseGeocodingProvider.INSTANCE.getResult().getValue();
                            if (reverseGeocodingResult != null) {
                                value = reverseGeocodingResult.name;
                            }
                        }
                        // value stays null when the chosen source has no name, so the text becomes
                        // null rather than empty.
                        mutableLiveData.setValue(value);
                    }
                } else {
                    viewModel.activeField.setValue(PlacePickerViewModel.FieldMode.Pickup);
                    mutableLiveData = viewModel.pickupCursor;
                    String text = viewModel.pickupText.getValue();
                    // The cursor goes to the end of what the field shows: the typed text's length,
                    // or for empty text the length of the stored place's name. An empty text with
                    // a place named "Central Station" gives 15; with no place or no name it stays
                    // 0.
                    if ((text == null ? 0 : text.length()) <= 0) {
                        Place place = viewModel.pickupPlace.getValue();
                        if (place != null) {
                            String name = place.getName();
                            if (name != null) {
                                length = name.length();
                            }
                        }
                        value = length;
                    } else {
                        String text2 = viewModel.pickupText.getValue();
                        if (text2 != null) {
                            value = text2.length();
                        }
                    }
                    mutableLiveData.setValue(value);
                }
            }
        } else if (hasFocus) {
            viewModel.activeField.setValue(PlacePickerViewModel.FieldMode.Destination);
            mutableLiveData = viewModel.destinationCursor;
            String text = viewModel.destinationText.getValue();
            // Same cursor rule as for pickup, applied to the destination text and place.
            if ((text == null ? 0 : text.length()) <= 0) {
                Place place = viewModel.destinationPlace.getValue();
                if (place != null) {
                    String name = place.getName();
                    if (name != null) {
                        length = name.length();
                    }
                }
                value = length;
            } else {
                String text2 = viewModel.destinationText.getValue();
                if (text2 != null) {
                    value = text2.length();
                }
            }
            mutableLiveData.setValue(value);
        }
        // Runs for every view and focus direction, so leaving a field still refreshes the list for
        // whichever field remains active.
        viewModel.updateSuggestions();
    }
}
