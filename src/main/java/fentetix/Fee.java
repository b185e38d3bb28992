/*
 * Carries a fee as Gson maps it: an amount and a text as strings, three time values as longs, and
 * whether the fee applies to cash. The primitives stay 0 or false when their keys are absent,
 * while the strings stay null. equals, hashCode and toString each cover all six fields.
 */
package fentetix;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;

public final class Fee {
    @Expose @SerializedName("amount")  private String amount;
    @Expose @SerializedName("free_time")  private long freeTime;
    @Expose @SerializedName("driver_pickup_wait_max_time")  private long driverPickupWaitMaxTime;
    @Expose @SerializedName("driver_no_show_wait_time")  private long driverNoShowWaitTime;
    @Expose @SerializedName("text")  private String text;
    @Expose @SerializedName("applies_to_cash")  private boolean appliesToCash;

    public Fee() {}
    public final long getDriverNoShowWaitTime() { return this.driverNoShowWaitTime; }
    public final String getText() { return this.text; }
    public final long getDriverPickupWaitMaxTime() { return this.driverPickupWaitMaxTime; }
    public final boolean isAppliesToCash() { return this.appliesToCash; }
    public final long getFreeTime() { return this.freeTime; }
    public final String getAmount() { return this.amount; }

    @Override public boolean equals(Object other) { 
        if (this == other) return true;
        if (!(other instanceof Fee)) return false;
        final Fee o = (Fee) other;
        if (!h1.c_2.b(this.amount, o.amount)) return false;
        if (this.freeTime != o.freeTime) return false;
        if (this.driverPickupWaitMaxTime != o.driverPickupWaitMaxTime) return false;
        if (this.driverNoShowWaitTime != o.driverNoShowWaitTime) return false;
        if (!h1.c_2.b(this.text, o.text)) return false;
        if (this.appliesToCash != o.appliesToCash) return false;
        return true;
    }

    @Override public String toString() { 
        return new StringBuilder("Fee(amount=").append(this.amount).append(", freeTime=").append(this.freeTime).append(", driverPickupWaitMaxTime=").append(this.driverPickupWaitMaxTime).append(", driverNoShowWaitTime=").append(this.driverNoShowWaitTime).append(", text=").append(this.text).append(", appliesToCash=").append(this.appliesToCash).append(')').toString(); 
    }

    @Override public int hashCode() { 
        // Every reference field here is null-checked, so hashCode works on a fee that has no
        // amount or text.
        int result = this.amount != null ? this.amount.hashCode() : 0;
        // Each long folds into an int as (int)(v ^ (v >>> 32)). For v = 4294967297 (2^32 + 1), v
        // >>> 32 is 1 and v ^ 1 is 4294967296. The cast keeps only the low 32 bits, so the result
        // is 0. A value below 2^32, such as 5, yields itself.
        result = result * 31 + (int) (this.freeTime ^ (this.freeTime >>> 32));
        result = result * 31 + (int) (this.driverPickupWaitMaxTime ^ (this.driverPickupWaitMaxTime >>> 32));
        result = result * 31 + (int) (this.driverNoShowWaitTime ^ (this.driverNoShowWaitTime >>> 32));
        result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
        // The boolean adds 1 when true and 0 when false. For example, a fee whose other fields are
        // all null or 0 hashes to 1 when it applies to cash and to 0 otherwise.
        result = result * 31 + (this.appliesToCash ? 1 : 0);
        return result; 
    }
}
