/*
 * Callbacks a ride screen uses when an address is chosen, a trip or fare changes, or a note is
 * edited. A booking update from the detail screen goes to onTripUpdated by default, so
 * implementers may leave onBookingUpdated alone.
 */
package app.history;

import app.booking3.Booking;

import fentetix.FentetixBooking;
import fentetix.RideInfo;

public interface RideCallbacks {

    void onAddressSelected(Booking info);
    void onTripUpdated(RideInfo info);
    void onNoteChanged(String note, RideInfo.RideType type);
    void onFareUpdated(FentetixBooking info);

    /** A booking changed on its detail screen (onTripUpdated). */
    default void onBookingUpdated(RideInfo info) {
        onTripUpdated(info);
    }
}
