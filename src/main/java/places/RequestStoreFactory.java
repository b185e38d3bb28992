package places;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A Function0 factory that builds a new FoursquarePlacesProvider on each invoke. PlacesProvider
 * wraps INSTANCE in LazyKt.lazy for foursquareProvider, so it is built at most once.
 */
public final class RequestStoreFactory extends Lambda<Object> implements Function0<Object> {

    @Override
    public Object invoke() {
        return new FoursquarePlacesProvider();
    }
    public static final RequestStoreFactory INSTANCE = new RequestStoreFactory();

    public RequestStoreFactory() {
        super(0);
    }
}
