package app.ride.fleetselect

/**
 * The fleet screen's observer of its hint and warning sources, as FleetSelectViewModel names it:
 * FleetFlagObserver (kind 0 updateFleetList, other kinds updateCheckout).
 */
typealias StateChangedObserver = FleetFlagObserver
