package models

/**
 * The confirmation a rental reservation returns (title and message), under the name the details
 * screen hands it on by.
 */
typealias Reservation = fentetix.FentetixConfirmation
