package app.flow

/** A main-screen host that can be asked to fetch the user's location again. */
interface MainLocationListener {
    fun requestLocation()
}
