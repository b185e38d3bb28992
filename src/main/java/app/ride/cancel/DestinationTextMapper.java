/*
 * Turns a flow state or a place into text for the ride card. Kind 0 maps a FlowState to a
 * localized hint from the application's string resources. Any other kind maps the chosen Place to
 * its name, or falls back to the view model's current location text when no place is set.
 */
package app.ride.cancel;

import android.app.Application;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import app.flow.FlowState;

import fentetix.Place;

public final class DestinationTextMapper implements o.a_2 {

    public final int kind;
    public final RideViewModel viewModel;

    public DestinationTextMapper(RideViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        String string;
        switch (this.kind) {
            case 0:
                FlowState state = (FlowState) obj;
                Application instance = App.getInstance();
                int i;
                // With no flow state yet, the result is an empty string, not a hint.
                if (state == null) {
                    return "";
                }
                // Ride and FleetSelect share the tap-to-edit label. Tracking asks to edit the
                // destination, and WhereTo shows the user's location. Searching, XSell and any
                // other unlisted state give an empty string.
                switch (state) {
                    case Tracking:
                        i = R.string.label_tap_to_edit_destination;
                        string = instance.getString(i);
                        break;
                    case Ride:
                        return instance.getString(R.string.label_tap_to_edit);
                    case WhereTo:
                        i = R.string.label_your_location;
                        string = instance.getString(i);
                        break;
                    case FleetSelect:
                        return instance.getString(R.string.label_tap_to_edit);
                    case ChooseDestination:
                        String string2 = App.getInstance().getString(R.string.label_choose_destination);
                        return string2;
                    case ChoosePickup:
                        String string3 = App.getInstance().getString(R.string.label_choose_pickup);
                        return string3;
                    default:
                        return "";
                }
                return string;
            default:
                RideViewModel viewModel2 = this.viewModel;
                Place place = (Place) obj;
                // Example: with no place chosen, the reverse-geocoded location text is shown; once
                // a place is picked, its getName() replaces it.
                return place == null ? viewModel2.locationText.getValue() : place.getName();
        }
    }
}
