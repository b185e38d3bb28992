package places;

import no.a_2;

import oo.j_2;

/**
 * Each call of f builds a new FoursquarePlacesProvider.
 */
public final class RequestStoreFactory extends j_2 implements a_2 {

    @Override
    public Object f() {
        return new FoursquarePlacesProvider();
    }
    public static final RequestStoreFactory INSTANCE = new RequestStoreFactory();

    public RequestStoreFactory() {
        super(0);
    }
}
