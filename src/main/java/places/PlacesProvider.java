package places;

import androidx.lifecycle.y_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import co.q_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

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
    public static PlacesProvider.ProviderType provider;
    public static final Lazy googleProvider;
    public static final Lazy foursquareProvider;
    public static final Lazy peliasProvider;
    public static final Lazy foursquarePeliasProvider;
    /**
     * Static initialisers run in text order, so INSTANCE is built before the static block and sees
     * results, provider and the clients still null.
     */
    public static final PlacesProvider INSTANCE = new PlacesProvider();

    static {
        new y_2<>(null);
        results = new y_2<>(null);
        // Default provider until changed.
        provider = ProviderType.FoursquarePelias;
        googleProvider = LazyKt.lazy(PlacesClientFactory.INSTANCE);
        foursquareProvider = LazyKt.lazy(RequestStoreFactory.INSTANCE);
        peliasProvider = LazyKt.lazy(GeoClientFactory.INSTANCE);
        foursquarePeliasProvider = LazyKt.lazy(ResultStoreFactory.INSTANCE);
    }

    public enum ProviderType {
        Google("Google"),
        Foursquare("Foursquare"),
        Pelias("Pelias"),
        FoursquarePelias("FoursquarePelias");

        private ProviderType(String displayName) {
        }
    }

    /**
     * A source of suggestions as the place picker holds it; the providers implement it as
     * PlaceSearchClient. setCallback registers the callback (observe is its other name) and request
     * runs as a suspending call.
     */
    public interface Provider {
        void setCallback(Function1<? super PlacesResult, Unit> callback);

        Object request(int requestId, Position origin, int radius, String query, Continuation<? super Unit> continuation);

        @SuppressWarnings("unchecked")
        default void observe(Function1 callback) {
            setCallback(callback);
        }
    }

    /**
     * Source of suggestions: setCallback registers a callback and request runs as a suspending
     * call.
     */
    public interface PlaceSearchClient extends Provider {
        void setCallback(Function1<? super PlacesResult, Unit> callback);
        Object request(int requestId, Position origin, int radius, String query, Continuation<? super Unit> continuation);

    }
}
