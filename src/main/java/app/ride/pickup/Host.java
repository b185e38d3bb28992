package app.ride.pickup;

/**
 * The screen a list of places in a custom area belongs to, as the list asks it whether the
 * selected row shows the chosen fleet's details.
 */
public interface Host {

    boolean isSelectedPlace();

    /** A list of places in a custom area that knows its screen (host). */
    abstract class SelectionHost extends PlaceInCustomAreaDelegate {
        public final Host host;

        protected SelectionHost(Host host) {
            this.host = host;
        }
    }
}
