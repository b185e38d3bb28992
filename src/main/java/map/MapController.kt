package map

/** The map camera callbacks of the main screen. */
interface MapController
