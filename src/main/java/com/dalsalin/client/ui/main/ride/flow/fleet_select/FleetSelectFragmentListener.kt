package com.dalsalin.client.ui.main.ride.flow.fleet_select

/**
 * The fleet sheet's host as the screens of this package name it: FleetSheetControl (show or hide
 * the sheet, and its navigator flag), which MainActivity implements.
 */
typealias FleetSelectFragmentListener = app.ride.fleetselect.FleetSheetControl
