package places;

import fentetix.Place;

import h9.c8_2;

import java.util.Comparator;

/**
 * Orders Place objects by passing their distanceM fields to c8_2.c. Arguments that are not Place
 * objects throw ClassCastException.
 */
public final class ItemKeyComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t1) {
        return c8_2.c(((Place) t).distanceM, ((Place) t1).distanceM);
    }
}
