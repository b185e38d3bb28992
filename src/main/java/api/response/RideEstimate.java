package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The route for the fleet selection: the encoded polyline with its length and duration, and how
 * long to wait before the fleets are loaded again. It is the route part of the fleets answer
 * (FleetsResponse), which the fleet screen's getFleets reads through RouteDecodeCallback.
 */
public class RideEstimate {
    @Expose
    @SerializedName("route")
    private Route route;
    @Expose
    @SerializedName("refresh")
    private Refresh refresh;

    public final Route getRoute() {
        return this.route;
    }

    public final Refresh getRefresh() {
        return this.refresh;
    }

    /** The route as an encoded polyline (1e-5 degree steps), its distance in metres and duration in seconds. */
    public static final class Route {
        @Expose
        @SerializedName("polyline")
        private String polyline;
        @Expose
        @SerializedName("distance")
        private float distance;
        @Expose
        @SerializedName("duration")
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
        @Expose
        @SerializedName("delay")
        private long delay;


        public final long getDelay() {
            return this.delay;
        }
    }
}
