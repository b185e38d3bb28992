package app.place;

/**
 * What a choose-on-map screen shows as its route: the custom area whose places can be picked.
 * fentetix.CustomArea is one.
 */
public interface Route {
}
