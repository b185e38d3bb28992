package places;

import no.a_2;

import oo.j_2;

/**
 * Each call of f builds a new PeliasPlacesProvider.
 */
public final class GeoClientFactory extends j_2 implements a_2 {
    public static final GeoClientFactory INSTANCE = new GeoClientFactory();

    @Override
    public Object f() {
        return new PeliasPlacesProvider();
    }

    public GeoClientFactory() {
        super(0);
    }
}
