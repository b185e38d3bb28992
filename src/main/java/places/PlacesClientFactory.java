package places;

import no.a_2;

import oo.j_2;

/**
 * Each call of f builds a new GooglePlacesProvider.
 */
public final class PlacesClientFactory extends j_2 implements a_2 {
    public static final PlacesClientFactory INSTANCE = new PlacesClientFactory();

    @Override
    public Object f() {
        return new GooglePlacesProvider();
    }

    public PlacesClientFactory() {
        super(0);
    }
}
