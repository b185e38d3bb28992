/*
 * Lists the ride events a notification can carry. Gson maps each string in @SerializedName to its
 * constant, for example "driver_arrived" to DriverArrived. The constructor accepts the string but
 * keeps nothing, so a constant cannot give its wire value back.
 */
package fentetix;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public enum RideEvent { @Expose @SerializedName("match_found") MatchFound("match_found"), @Expose @SerializedName("driver_arrived") DriverArrived("driver_arrived"), @Expose @SerializedName("driver_canceled") DriverCanceled("driver_canceled"), @Expose @SerializedName("driver_reported_no_passenger") DriverReportedNoPassenger("driver_reported_no_passenger"), @Expose @SerializedName("ride_finished") RideFinished("ride_finished"), @Expose @SerializedName("new_chat_msg") NewChatMessage("new_chat_msg"), @Expose @SerializedName("umobility_ride_warn_low_charge") FentetixRideWarnLowCharge("umobility_ride_warn_low_charge"), @Expose @SerializedName("umobility_ride_ended_critical_charge") FentetixRideEndedCriticalCharge("umobility_ride_ended_critical_charge"), @SerializedName("umobility_ride_reservation_expired") FentetixRideReservationExpired("umobility_ride_reservation_expired"); RideEvent(final String value) {} }
