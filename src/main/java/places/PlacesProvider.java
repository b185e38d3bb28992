package places;

import androidx.lifecycle.y_2;

import co.q_2;

import fentetix.Position;

/**
 * Shared state for places lookups.
 */
public final class PlacesProvider {
    public static final y_2<PlacesResult> results;

    /**
     * Id of the latest request; results tagged with any other id are dropped by
     * AutocompleteResultHandler.
     */
    public static int requestId = 0;
    public static PlacesProvider.Provider provider;
    public static final co.e_2 placesClient;
    public static final co.e_2 requestStore;
    public static final co.e_2 geoClient;
    public static final co.e_2 resultStore;
    /**
     * Static initialisers run in text order, so INSTANCE is built before the static block and sees
     * results, provider and the clients still null.
     */
    public static final PlacesProvider INSTANCE = new PlacesProvider();

    static {
        new y_2<>(null);
        results = new y_2<>(null);
        // Default provider until changed.
        provider = Provider.FoursquarePelias;
        placesClient = co.f_2.b(PlacesClientFactory.INSTANCE);
        requestStore = co.f_2.b(RequestStoreFactory.INSTANCE);
        geoClient = co.f_2.b(GeoClientFactory.INSTANCE);
        resultStore = co.f_2.b(ResultStoreFactory.INSTANCE);
    }

    public enum Provider {
        Google("Google"),
        Foursquare("Foursquare"),
        Pelias("Pelias"),
        FoursquarePelias("FoursquarePelias");

        private Provider(String displayName) {
        }
    }

    /**
     * Source of suggestions: observe registers a callback and fetchSuggestions runs as a
     * suspending call.
     */
    public interface Requester {
        void observe(no.l_2<? super PlacesResult, q_2> callback);
        Object fetchSuggestions(int i, Position from, int limit, String text, go.d_2<? super q_2> continuation);

    }
}
