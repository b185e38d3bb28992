/*
 * Deferred callback that, when invoked, turns a stored reverse-geocoding result into a Place and
 * hands it to the supplied callback.
 */
package app.ride.whereto;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.geocode.ReverseGeocodingResult;

import kotlin.jvm.internal.Lambda;

import fentetix.Place;

public final class CurrentLocationAction extends Lambda implements Function0 {
        public final Function1<Place, Unit> callback;
        public final ReverseGeocodingResult source;

        @Override
        public Object invoke() {
            Function1<Place, Unit> location = callback;
            // toPlace runs on each invocation, not at construction.
            Place place = source.toPlace();

            location.invoke(place);
            return Unit.INSTANCE;
        }

        public CurrentLocationAction(Function1<? super Place, Unit> function, ReverseGeocodingResult reverseGeocodingApi) {
            super(0);
            // The unchecked cast narrows the parameter type from ? super Place to Place. Any
            // consumer of a supertype of Place accepts a Place, so calls stay type-correct.
            this.callback = (Function1<Place, Unit>) function;
            this.source = reverseGeocodingApi;
        }
    }
