package app.ride.fleetselect

/**
 * The fleet screen's observer of its label and ride-option sources, as FleetSelectViewModel
 * names it: FleetTextObserver (kinds 0 and 1 republish the action label, 2 and above
 * isBusinessOnly).
 */
typealias SourceChangedObserver = FleetTextObserver
