package mapcluster

/** The host told of a reservation made from the rent select sheet (fentetix.FentetixReservationListener). */
typealias FentetixReservationListener = fentetix.FentetixReservationListener
