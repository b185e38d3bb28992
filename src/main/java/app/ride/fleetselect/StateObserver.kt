package app.ride.fleetselect

/**
 * The fleet screen's observer of its hint and warning sources, as FleetSelectViewModel names it:
 * FleetListObserver (kind 0 updateFleetList, other kinds updateCheckout).
 */
typealias StateObserver = FleetListObserver
