package app.ui.listeners

/** The surge card screens' base (app.booking4.BaseSurgeFragment) under the name the click handlers use. */
typealias SurgeCardFragment = app.booking4.BaseSurgeFragment
