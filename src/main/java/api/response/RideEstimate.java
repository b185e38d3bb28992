package api.response;

/**
 * The route for the fleet selection: the encoded polyline with its length and duration, and how
 * long to wait before the fleets are loaded again.
 */
public final class RideEstimate {
    private Route route;
    private Refresh refresh;

    public final Route getRoute() {
        return this.route;
    }

    public final Refresh getRefresh() {
        return this.refresh;
    }

    /** The route as an encoded polyline (1e-5 degree steps), its distance in metres and duration in seconds. */
    public static final class Route {
        private String polyline;
        private float distance;
        private double duration;


        public final String getPolyline() {
            return this.polyline;
        }

        public final float getDistance() {
            return this.distance;
        }

        public final double getDuration() {
            return this.duration;
        }
    }

    /** Delay in milliseconds before the next fleet load. */
    public static final class Refresh {
        private long delay;


        public final long getDelay() {
            return this.delay;
        }
    }
}
