package mainflow

import app.ui.BooleanLiveData

/**
 * What the main screen's sheets and menu ask of the activity that hosts them. The side menu's rows
 * (NavigationMenuFragmentListener) open the same screens.
 */
interface MainScreenHost : navigation.NavigationMenuFragmentListener {
    override fun onPaymentSelected() = closeMenu().also { openPaymentMethods() }

    override fun onSupportSelected() = closeMenu().also { openSupport() }

    override fun onOrderHistorySelected() = closeMenu().also { openOrderHistory() }

    override fun onLegalSelected() = closeMenu().also { openLegal() }

    override fun onPrivacySettingsSelected() = closeMenu().also { openPrivacySettings() }

    override fun onAboutUsSelected() = closeMenu().also { openAbout() }

    override fun onProfileSelected() = closeMenu().also { openProfile() }

    /** A row of the side menu closes it as its screen opens. */
    fun closeMenu()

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
