package fentetix

import models.Reservation

/** A host that shows the confirmation of a rental reservation made on the details screen. */
interface FentetixReservationListener {
    fun onMapEvent(reservation: Reservation)

    /** A reservation made from the rent select sheet; none (null) shows nothing. */
    fun onReservationUpdated(reservation: Reservation?) {
        if (reservation != null) onMapEvent(reservation)
    }
}
