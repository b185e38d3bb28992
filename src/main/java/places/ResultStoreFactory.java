package places;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A Function0 factory that builds a new FoursquarePeliasPlacesProvider on each invoke.
 * PlacesProvider uses INSTANCE in LazyKt.lazy for foursquarePeliasProvider, so it is built at most
 * once.
 */
public final class ResultStoreFactory extends Lambda<Object> implements Function0<Object> {
    public static final ResultStoreFactory INSTANCE = new ResultStoreFactory();

    @Override
    public Object invoke() {
        return new FoursquarePeliasPlacesProvider();
    }

    public ResultStoreFactory() {
        super(0);
    }
}
