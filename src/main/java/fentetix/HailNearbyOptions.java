/*
 * Holds options for a nearby hail as Gson maps them: a pickup position, an expiry value and an
 * optional ETA. equals, hashCode and toString cover all three fields.
 */
package fentetix;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;

public final class HailNearbyOptions {
    @Expose @SerializedName("pickup")  private Position pickup;
    @Expose @SerializedName("expires_in")  private long expiresIn;
    /**
     * Boxed, so a missing "eta_ms" stays null and can be told apart from zero. A missing
     * "expires_in", by contrast, reads as 0 in the primitive expiresIn.
     */
    @Expose @SerializedName("eta_ms")  private Long etaMs;

    public HailNearbyOptions() {}
    public final long getExpiresIn() { return this.expiresIn; }
    public final Position getPickup() { return this.pickup; }
    public final Long getEtaMs() { return this.etaMs; }

    @Override public boolean equals(Object other) { 
        if (this == other) return true;
        if (!(other instanceof HailNearbyOptions)) return false;
        final HailNearbyOptions o = (HailNearbyOptions) other;
        if (!h1.c_2.b(this.pickup, o.pickup)) return false;
        if (this.expiresIn != o.expiresIn) return false;
        if (!h1.c_2.b(this.etaMs, o.etaMs)) return false;
        return true;
    }

    @Override public String toString() { 
        return new StringBuilder("HailNearbyOptions(pickup=").append(this.pickup).append(", expiresIn=").append(this.expiresIn).append(", etaMs=").append(this.etaMs).append(')').toString(); 
    }

    @Override public int hashCode() { 
        // pickup is dereferenced, so hashCode throws NullPointerException when no pickup was sent.
        // etaMs adds 0 when it is null.
        int result = this.pickup.hashCode();
        result = result * 31 + (int) (this.expiresIn ^ (this.expiresIn >>> 32));
        result = result * 31 + (this.etaMs != null ? this.etaMs.hashCode() : 0);
        return result; 
    }
}
