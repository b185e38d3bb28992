package app.ride.fleetselect

/**
 * The fleet screen's observer of its label and ride-option sources, as FleetSelectViewModel
 * names it: FleetMessageObserver (kinds 0 to 2 republish the action label, 3 and above
 * isBusinessOnly).
 */
typealias SourceValueObserver = FleetMessageObserver
