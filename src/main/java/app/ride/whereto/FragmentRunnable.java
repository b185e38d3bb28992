/*
 * Delayed action for one of two ride fragments, chosen by kind. Kind 0 treats the target as a
 * WhereToFragment and refreshes its view model. Any other kind treats it as a ChoosePickupFragment
 * and calls loadEstimate with the best known pickup place.
 */
package app.ride.whereto;

import com.dalsalin.client.ui.main.ride.flow.where_to.WhereToFragment;
import com.dalsalin.client.ui.main.ride.options.choose_on_map.ChoosePickupFragment;

import app.geocode.ReverseGeocodingProvider;
import app.geocode.ReverseGeocodingResult;

import fentetix.Place;
import fentetix.PlaceInCustomArea;

import app.ride.pickup.ChoosePickupViewModel;

import ride.RideFragment;

import app.booking.state.AppConfig;

public final class FragmentRunnable implements Runnable {

        public final int kind;
        public final Object target;

        /**
         * The target is stored as Object and cast only in run, so kind must match the fragment's
         * real type. A WhereToFragment given any nonzero kind, for example, throws
         * ClassCastException when run.
         */
        public FragmentRunnable(RideFragment target, int kind) {
            this.kind = kind;
            this.target = target;
        }

        // kind selects which fragment's delayed action this instance stands for
        @Override
        final public void run() {
            switch (kind) {
                case 0:
                    WhereToFragment this$0 = (WhereToFragment) target;
                    int defaultIndex = WhereToFragment.DEFAULT_INDEX;

                    ((WhereToViewModel) this$0.getViewModel()).refresh();
                    return;
                default:
                    ChoosePickupFragment pickupFragment = (ChoosePickupFragment) target;

                    int pickupIndex = ChoosePickupFragment.DEFAULT_INDEX;
                    AppConfig appConfig = AppConfig.instance;

                    // The configured pickup place takes priority; the reverse-geocoded result is
                    // used only when it is missing.
                    PlaceInCustomArea customArea = AppConfig.pickupPlace.d();
                    Place place = customArea == null ? null : customArea.getPlace();
                    if (place == null) {
                        ReverseGeocodingProvider provider = ReverseGeocodingProvider.instance;
                        ReverseGeocodingResult result = ReverseGeocodingProvider.result.getValue();
                        place = result == null ? null : result.toPlace();
                    }

                    // When neither source yields a place, no estimate is requested. Example:
                    // pickupPlace unset and a geocoding result present gives an estimate for that
                    // result's place.
                    if (place != null) {
                        ((ChoosePickupViewModel) pickupFragment.getViewModel()).loadEstimate(place);
                    }
                    return;
            }
        }
    }
