/*
 * Maps a fare with a total and a free-duration text. equals, hashCode and toString use total
 * alone, so two fares that differ only in durationFreeTime compare equal and print alike.
 */
package fentetix;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;

public final class Fare {
    @Expose @SerializedName("total")  private String total;

    /** The fare's free duration as the server words it, shown on the reservation-canceled screen. */
    @Expose @SerializedName("duration_free_time")  private String durationFreeTime;

    public Fare() {}
    public final String getTotal() { return this.total; }
    public final String getDurationFreeTime() { return this.durationFreeTime; }

    @Override public boolean equals(Object other) { 
        if (this == other) return true;
        if (!(other instanceof Fare)) return false;
        final Fare o = (Fare) other;
        if (!h1.c_2.b(this.total, o.total)) return false;
        return true;
    }

    @Override public String toString() { 
        return new StringBuilder("Fare(total=").append(this.total).append(')').toString(); 
    }

    @Override public int hashCode() { 
        // total is dereferenced, so hashCode throws NullPointerException when the JSON carried no
        // total.
        int result = this.total.hashCode();
        return result; 
    }
}
