/*
 * Read-only message with title, address, description and a mode value. The default object is
 * registered in the static block, and n serves it, new instances, a builder and a schema
 * descriptor whose array carries ModeVerifier2. getMode returns the mode only after passing it
 * through c8_2.H.
 */
package app.places.proto;

import h9.c8_2;

import app.messages.b2_2;
import app.messages.j3_2;
import app.messages.t3_2;

public final class Place extends b2_2<Place, GeneratedWrapper> implements j3_2 {
    private static final Place DEFAULT_INSTANCE;
    private String address_ = "";
    private int bitField;
    private String description_ = "";
    private int mode_;
    private String title_ = "";

    // Runtime dispatch: initialization state, schema info, new instance, builder and default instance.
    @Override
    public Object n(int i, Object obj, Object obj2) {
        // Keyed on i - 1, so n(5, …) reaches case 4 and returns a new GeneratedWrapper; unmatched
        // values return null.
        switch (i - 1) {
            case 4:
                return new GeneratedWrapper(5);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new Place();
            case 2:
                // ModeVerifier2.INSTANCE is the only entry in this array that is not an empty
                // string.
                return new t3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier2.INSTANCE, "", "", ""});
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static Place getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Place place = new Place();
        // Assigned before b2_2.m is called, so DEFAULT_INSTANCE is already set for any dispatch
        // during registration.
        DEFAULT_INSTANCE = place;
        b2_2.m(Place.class, place);
    }

    /**
     * Returns the same shared default object as getDefaultInstance(), not a copy.
     */
    public static Place getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public String getTitle() {
        return this.title_;
    }

    public String getAddress() {
        return this.address_;
    }

    public String getDescription() {
        return this.description_;
    }

    // Unknown modes fall back to 1.
    public int getMode() {
        // The stored mode_ is never returned raw: if c8_2.H(mode_) gives 0 the method returns 1,
        // and a result of 3 is returned as 3.
        int normalizeMode = c8_2.H(this.mode_);
        return normalizeMode == 0 ? 1 : normalizeMode;
    }
}
