/*
 * Gson model of a price rate. Duration, reservation and unlock each get a Float rate and a
 * preformatted string, duration and reservation also get a Long free time, and the reservation
 * gets an Integer timeout. Every field is boxed, so an absent JSON key leaves null rather than
 * zero. extendedDuration and baseDuration forward to the duration and reservation free-time
 * getters, and equals, hashCode and toString span all nine fields.
 */
package fentetix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import h1.c_2;

public final class FentetixPriceRate {

    @Expose
    @SerializedName("duration_rate")
    private Float durationRate;

    @Expose
    @SerializedName("duration_rate_str")
    private String durationRateStr;

    @Expose
    @SerializedName("duration_free_time")
    private Long durationFreeTime;

    /**
     * reservationRate and reservationRateStr come from separate JSON keys; nothing here derives
     * one from the other or checks that they agree.
     */
    @Expose
    @SerializedName("reservation_rate")
    private Float reservationRate;

    @Expose
    @SerializedName("reservation_rate_str")
    private String reservationRateStr;

    @Expose
    @SerializedName("reservation_free_time")
    private Long reservationFreeTime;

    @Expose
    @SerializedName("reservation_timeout")
    private Integer reservationTimeout;

    @Expose
    @SerializedName("unlock_rate")
    private Float unlockRate;

    @Expose
    @SerializedName("unlock_rate_str")
    private String unlockRateStr;

    /**
     * Only the two rate strings, the two free times and the reservation's timeout have getters.
     * durationRate, reservationRate, unlockRate and unlockRateStr are read only by equals,
     * hashCode and toString.
     */
    public final String getDurationRateStr() {
        return durationRateStr;
    }

    public final Long getDurationFreeTime() {
        return durationFreeTime;
    }

    public final String getReservationRateStr() {
        return reservationRateStr;
    }

    public final Long getReservationFreeTime() {
        return reservationFreeTime;
    }

    /** How long a reservation holds the vehicle, in seconds. */
    public final Integer getReservationTimeout() {
        return reservationTimeout;
    }

    /** The ride's free time in ms (durationFreeTime), which the timer counts down once the ride has started. */
    public final Long extendedDuration() {
        // Returns exactly what getDurationFreeTime returns, null included, with no unit conversion
        // or default applied.
        return getDurationFreeTime();
    }

    /** The reservation's free time in ms (reservationFreeTime), which the timer counts down while reserved. */
    public final Long baseDuration() {
        // Likewise a straight pass-through of getReservationFreeTime, so null reaches the caller
        // unchanged.
        return getReservationFreeTime();
    }

    @Override
    public int hashCode() {
        // Folds nine fields with a factor of 31, using 0 for null and letting int overflow wrap;
        // durationRate 1.0f hashes to 1065353216, and times 31 that wraps to -1333788672 before
        // durationRateStr's hash is added.
        return ((((((((durationRate == null ? 0 : durationRate.hashCode()) * 31 + (durationRateStr == null ? 0 : durationRateStr.hashCode())) * 31 + (durationFreeTime == null ? 0 : durationFreeTime.hashCode())) * 31 + (reservationRate == null ? 0 : reservationRate.hashCode())) * 31 + (reservationRateStr == null ? 0 : reservationRateStr.hashCode())) * 31 + (reservationFreeTime == null ? 0 : reservationFreeTime.hashCode())) * 31 + (reservationTimeout == null ? 0 : reservationTimeout.hashCode())) * 31 + (unlockRate == null ? 0 : unlockRate.hashCode())) * 31 + (unlockRateStr != null ? unlockRateStr.hashCode() : 0);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FentetixPriceRate)) {
            return false;
        } else {
            final FentetixPriceRate that = (FentetixPriceRate)other;
            // Fields go through c_2.b in declaration order; the first that fails returns false,
            // and unlockRateStr's result decides the rest.
            if (!c_2.b(durationRate, that.durationRate)) {
                return false;
            } else if (!c_2.b(durationRateStr, that.durationRateStr)) {
                return false;
            } else if (!c_2.b(durationFreeTime, that.durationFreeTime)) {
                return false;
            } else if (!c_2.b(reservationRate, that.reservationRate)) {
                return false;
            } else if (!c_2.b(reservationRateStr, that.reservationRateStr)) {
                return false;
            } else if (!c_2.b(reservationFreeTime, that.reservationFreeTime)) {
                return false;
            } else if (!c_2.b(reservationTimeout, that.reservationTimeout)) {
                return false;
            } else if (!c_2.b(unlockRate, that.unlockRate)) {
                return false;
            } else {
                return c_2.b(unlockRateStr, that.unlockRateStr);
            }
        }
    }

    public String toString() {
        // Prints all nine fields, including the four without getters, with null shown for absent
        // values.
        return "FentetixPriceRate(durationRate=" + durationRate + ", durationRateStr=" + durationRateStr + ", durationFreeTime=" + durationFreeTime + ", reservationRate=" + reservationRate + ", reservationRateStr=" + reservationRateStr + ", reservationFreeTime=" + reservationFreeTime + ", reservationTimeout=" + reservationTimeout + ", unlockRate=" + unlockRate + ", unlockRateStr=" + unlockRateStr + ')';
    }

}
