package mainflow

import app.ui.BooleanLiveData

/**
 * What the main screen's sheets and menu ask of the activity that hosts them. The side menu's rows
 * (NavigationMenuFragmentListener) open the same screens.
 */
interface MainScreenHost : navigation.NavigationMenuFragmentListener {
    override fun onPaymentSelected() = openPaymentMethods()

    override fun onSupportSelected() = openSupport()

    override fun onOrderHistorySelected() = openOrderHistory()

    override fun onLegalSelected() = openLegal()

    override fun onPrivacySettingsSelected() = openPrivacySettings()

    override fun onAboutUsSelected() = openAbout()

    fun retryRide()

    fun openLegal()

    fun openAbout()

    fun openOrderHistory()

    fun openProfile()

    fun openPrivacySettings()

    fun openPaymentMethods()

    fun openSupport()

    fun requestLocation()

    /** Fade of the overlay while a sheet rises, 0 (hidden) to 1 (full). */
    fun onOverlaySlide(elevation: Float)

    fun onHeaderSlide(offset: Float)

    fun refreshEvent(): BooleanLiveData
}
