/*
 * A Function0 factory that builds a new PeliasPlacesProvider on each invoke. PlacesProvider wraps
 * INSTANCE in LazyKt.lazy for peliasProvider, which builds at most one.
 */
package places;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeoClientFactory extends Lambda<Object> implements Function0<Object> {
    public static final GeoClientFactory INSTANCE = new GeoClientFactory();

    @Override
    public Object invoke() {
        return new PeliasPlacesProvider();
    }

    public GeoClientFactory() {
        super(0);
    }
}
