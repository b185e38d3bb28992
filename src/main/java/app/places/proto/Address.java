/*
 * Read-only message holding a place's address strings and two Coordinates values. A single default
 * object is built and registered in the static block, and n hands it, new instances, a builder and
 * a schema descriptor to the b2_2 base by case number. Getters never expose an unset Coordinates
 * as null and return the string fields as stored.
 */
package app.places.proto;

import app.messages.b2_2;
import app.messages.c_2;
import app.messages.j3_2;
import app.messages.t3_2;

public final class Address extends b2_2<Address, c_2> implements j3_2 {
    private static final Address DEFAULT_INSTANCE;

    private int bitField;
    private Coordinates bounds_;
    private Coordinates coordinates_;
    private String street_ = "";
    private String city_ = "";
    private String region_ = "";
    private String country_ = "";
    private String name_ = "";

    // Runtime dispatch: initialization state, schema info, new instance, builder and default instance.
    @Override
    public Object n(int i, Object obj, Object obj2) {
        // Cases are keyed on i - 1: for example n(6, …) hits case 5 and returns DEFAULT_INSTANCE,
        // n(1, …) hits case 0, and any i outside 1 and 3 to 6 returns null.
        switch (i - 1) {
            case 4:
                return new c_2(18);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new Address();
            case 2:
                // The schema array holds eight empty strings and no class or verifier objects.
                return new t3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 0:
                // Always answers 1, unlike RouteResponse, which reports a memoized byte here.
                return (byte) 1;
            default:
                return null;
        }
    }

    public static Address getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Address address = new Address();
        // DEFAULT_INSTANCE is assigned before the b2_2.m call, so any dispatch through n during
        // that call already finds it set.
        DEFAULT_INSTANCE = address;
        b2_2.m(Address.class, address);
    }

    /**
     * Returns the shared default object itself, the same one getDefaultInstance() gives, not a new
     * copy.
     */
    public static Address getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public Coordinates getBounds() {
        Coordinates coordinates = this.bounds_;
        // An unset bounds_ yields Coordinates' shared default instead of null, so callers can
        // chain getters without a null check.
        return coordinates == null ? Coordinates.getDefaultInstance() : coordinates;
    }

    public Coordinates getCoordinates() {
        Coordinates coordinates = this.coordinates_;
        return coordinates == null ? Coordinates.getDefaultInstance() : coordinates;
    }

    /**
     * Starts as an empty string rather than null, as do city, region, country and name.
     */
    public String getStreet() {
        return this.street_;
    }

    public String getCity() {
        return this.city_;
    }

    public String getRegion() {
        return this.region_;
    }

    public String getCountry() {
        return this.country_;
    }

    public String getName() {
        return this.name_;
    }
}
