package places;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A Function0 factory that builds a new GooglePlacesProvider on each invoke. PlacesProvider uses
 * INSTANCE in LazyKt.lazy for googleProvider, so it is built at most once.
 */
public final class PlacesClientFactory extends Lambda<Object> implements Function0<Object> {
    public static final PlacesClientFactory INSTANCE = new PlacesClientFactory();

    @Override
    public Object invoke() {
        return new GooglePlacesProvider();
    }

    public PlacesClientFactory() {
        super(0);
    }
}
