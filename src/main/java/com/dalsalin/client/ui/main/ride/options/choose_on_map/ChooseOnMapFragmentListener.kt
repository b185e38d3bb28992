package com.dalsalin.client.ui.main.ride.options.choose_on_map

/** The main screen's place-picking callbacks (app.ride.pickup.LocationListener) under the name the choose-on-map list uses. */
typealias ChooseOnMapFragmentListener = app.ride.pickup.LocationListener
