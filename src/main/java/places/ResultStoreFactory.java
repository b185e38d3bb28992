package places;

import no.a_2;

import oo.j_2;

/**
 * Each call of f builds a new FoursquarePeliasPlacesProvider.
 */
public final class ResultStoreFactory extends j_2 implements a_2 {
    public static final ResultStoreFactory INSTANCE = new ResultStoreFactory();

    @Override
    public Object f() {
        return new FoursquarePeliasPlacesProvider();
    }

    public ResultStoreFactory() {
        super(0);
    }
}
