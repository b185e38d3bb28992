/*
 * Read-only message for a route: title, subtitle, notes, a t0_2 route and four repeated fields.
 * Unlike Address and Place, n keeps a memoized initialization byte that its default branch can
 * change and case 0 reports. The default object is registered in the static block, and the list
 * getters hand out the internal lists directly.
 */
package app.places.proto;

import java.util.List;

import app.messages.b2_2;
import app.messages.j2_2;
import app.messages.j3_2;
import app.messages.s0_2;
import app.messages.s3_2;
import app.messages.t0_2;
import app.messages.t3_2;
import app.messages.v0_2;

public final class RouteResponse extends b2_2<RouteResponse, GeneratedWrapper> implements j3_2 {
    private static final RouteResponse DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Starts at 2; only the default branch of n sets it, to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String title_ = "";
    private String subtitle_ = "";
    /**
     * All four repeated fields start as the same shared s3_2.B object until something replaces
     * them.
     */
    private j2_2<v0_2> steps_ = (j2_2<v0_2>) (j2_2) s3_2.B;
    private j2_2<Place> places_ = (j2_2<Place>) (j2_2) s3_2.B;
    private j2_2<String> tags_ = (j2_2<String>) (j2_2) s3_2.B;
    private j2_2<s0_2> links_ = (j2_2<s0_2>) (j2_2) s3_2.B;
    private t0_2 route_;
    private String notes_ = "";

    // Runtime dispatch; the default branch stores whether the message counts as initialized.
    @Override
    public Object n(int i, Object obj, Object obj2) {
        byte b = 1;
        switch (i - 1) {
            case 4:
                return new GeneratedWrapper(4);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new RouteResponse();
            case 2:
                // Class entries v0_2, Place and s0_2 name the element types of the steps, places
                // and links lists.
                return new t3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", v0_2.class, "", Place.class, "", "", s0_2.class, ""});
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            default:
                // For example n(2, x, null) reaches the default branch (i - 1 = 1) and stores 1
                // because x is not null; n(2, null, null) stores 0, and a later n(1, …) returns
                // that byte.
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
        }
    }

    public static RouteResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        RouteResponse routeResponse = new RouteResponse();
        // DEFAULT_INSTANCE is set before b2_2.m runs, so n can return it during registration.
        DEFAULT_INSTANCE = routeResponse;
        b2_2.m(RouteResponse.class, routeResponse);
    }

    /**
     * Returns the shared default object itself, the same as getDefaultInstance().
     */
    public static RouteResponse getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public t0_2 getRoute() {
        t0_2 route = this.route_;
        // Falls back to t0_2.r() when route_ is unset instead of returning null.
        return route == null ? t0_2.r() : route;
    }

    public String getTitle() {
        return this.title_;
    }

    public String getSubtitle() {
        return this.subtitle_;
    }

    public List<s0_2> getLinks() {
        // Returns the internal list itself, not a copy; the same holds for places, steps and tags.
        return this.links_;
    }

    public List<Place> getPlaces() {
        return this.places_;
    }

    public List<v0_2> getSteps() {
        return this.steps_;
    }

    public List<String> getTags() {
        return this.tags_;
    }
}
