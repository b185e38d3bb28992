/*
 * Handles a place chosen in the where-to flow. For a place with a location, it looks for the first
 * configured custom area that contains it. If that area has a default destination with a place, it
 * updates reverse geocoding from that place and selects the area, with ShowPickupAction as the
 * next step. Otherwise it calls selectArea with no area and SelectLocationAction for the chosen
 * place. With no place or no location, it resets the place search and moves the flow to
 * PlaceSelect.
 */
package app.ride.whereto;

import api.response.StartupSettingsResponse;

import kotlin.Unit;

import collections.CollectionUtils;

import com.google.android.gms.maps.model.LatLng;

import app.flow.FlowController;
import app.flow.FlowState;

import kotlin.jvm.functions.Function1;

import app.geocode.ReverseGeocodingProvider;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import fentetix.CustomArea;
import fentetix.Place;
import fentetix.PlaceInCustomArea;
import fentetix.Position;

import app.booking.state.AppConfig;
import state.PlaceSearch;

import viewmodels.ViewModelScope;

public final class MapPlaceSelectAction extends Lambda implements Function1 {
        public final Place location;
        public final WhereToViewModel viewModel;

        /**
         * The argument is never read; everything comes from the fields set at construction.
         */
        @Override
        public Object invoke(Object o) {
            Place point2 = location;
            Unit result = null;

            if (point2 != null) {
                WhereToViewModel selectLocation = viewModel;
                Position position = point2.getLocation();
                if (position != null) {
                    LatLng latlng = position.toLatLng();
                    AppConfig custom = AppConfig.instance;

                    StartupSettingsResponse settings = AppConfig.startupSettings.d();

                    // First custom area that contains the selected location, if any.
                    CustomArea area = null;
                    // Missing settings or a null area list leave area null, which takes the
                    // plain-place path below.
                    if (settings != null) {
                        Iterable areas = settings.getCustomAreas();
                        if (areas != null) {
                            Iterator iterator = areas.iterator();

                            while (iterator.hasNext()) {
                                CustomArea it = (CustomArea) iterator.next();
                                // When areas overlap, iteration order decides: the earliest match
                                // wins.
                                if (com.google.gson.internal.h_2.E.f(latlng, it)) {
                                    area = it;
                                    break;
                                }
                            }
                        }
                    }

                    Unit card;

                    if (area != null) {
                        List<PlaceInCustomArea> places = area.getPlaces();
                        Integer index = area.getDefaultDestinationIndex();
                        // A null default index means index 0. When getOrNull yields no entry, card
                        // stays null and the plain-place path runs.
                        PlaceInCustomArea defaultPlace = CollectionUtils.getOrNull(places, index == null ? 0 : index.intValue());
                        if (defaultPlace != null) {
                            Place place = defaultPlace.getPlace();

                            if (place != null) {
                                // Geocoding and the follow-up both use the area's default place,
                                // not the place the user selected.
                                ReverseGeocodingProvider.instance.updateFromPlace(ViewModelScope.of(selectLocation), place);

                                selectLocation.getPlacesActions().selectArea(area, defaultPlace, new ShowPickupAction(selectLocation, place));
                                card = Unit.INSTANCE;
                            } else {
                                card = null;
                            }
                        } else {
                            card = null;
                        }
                    } else {
                        card = null;
                    }

                    // card is null after any failed area step. Example: an area whose default
                    // entry has no place falls through here, and the selected place goes to
                    // SelectLocationAction instead.
                    if (card == null) {
                        selectLocation.getPlacesActions().selectArea(null, null, new SelectLocationAction(selectLocation, point2));
                    }

                    result = Unit.INSTANCE;
                }
            }

            // Reached only when the place or its location is null.
            if (result == null) {
                // 61 is the default-argument mask: only the first three flags are passed explicitly
                PlaceSearch.update(viewModel.getPlaceSearch(), false, true, false, null, null, null, 61);

                FlowController mainController = FlowController.INSTANCE;
                FlowController.setState(FlowState.PlaceSelect);
            }
            return Unit.INSTANCE;
        }

        public MapPlaceSelectAction(Place location, WhereToViewModel viewModel) {
            super(1);
            this.location = location;
            this.viewModel = viewModel;

        }
    }
