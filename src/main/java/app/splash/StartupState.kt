package app.splash

/**
 * Location outcome the splash screen shows. Idle until the intro activity has checked the location
 * settings; Data carries whether location is on.
 */
sealed class StartupState {
    object Idle : StartupState()

    data class Data(val locationEnabled: Boolean) : StartupState()
}
