package fentetix;

/**
 * Each constant repeats its wire string in both the annotation and the constructor argument; keep
 * the two identical. Constant names differ from the strings, for example NewChatMessage is
 * "new_chat_msg".
 */
public enum RideEvent { @qe.a_2 @qe.c_2("match_found") MatchFound("match_found"), @qe.a_2 @qe.c_2("driver_arrived") DriverArrived("driver_arrived"), @qe.a_2 @qe.c_2("driver_canceled") DriverCanceled("driver_canceled"), @qe.a_2 @qe.c_2("driver_reported_no_passenger") DriverReportedNoPassenger("driver_reported_no_passenger"), @qe.a_2 @qe.c_2("ride_finished") RideFinished("ride_finished"), @qe.a_2 @qe.c_2("new_chat_msg") NewChatMessage("new_chat_msg"), @qe.a_2 @qe.c_2("umobility_ride_warn_low_charge") FentetixRideWarnLowCharge("umobility_ride_warn_low_charge"), @qe.a_2 @qe.c_2("umobility_ride_ended_critical_charge") FentetixRideEndedCriticalCharge("umobility_ride_ended_critical_charge"), @qe.c_2("umobility_ride_reservation_expired") FentetixRideReservationExpired("umobility_ride_reservation_expired"); RideEvent(final String value) {} }
