package app.splash

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import auth.AuthManager
import com.dalsalin.client.providers.location.LocationProvider
import com.dalsalin.client.ui.intro.SplashFragment
import com.dalsalin.client.ui.login.LoginActivity
import data.AppConfigStore
import data.LocationStore
import nearby.NearbyService

/**
 * One observer class serves several LiveData sources. `i` picks the branch, and any value outside
 * 0–4 falls to the location-update branch.
 */
class SplashObserver(private val splashFragment: SplashFragment, private val i: Int) : Observer<Any?> {
    override fun onChanged(`object`: Any?) {
        when (i) {
            0 -> {
                // Null or blank values are ignored. A non-String value throws ClassCastException
                // here.
                if (!(`object` as String?).isNullOrBlank()) {
                    val viewModel = splashFragment.viewModel
                    if (AuthManager.token.isEmpty()) {
                        // With no token yet, startup readiness is left to the fetch callback.
                        AuthManager.fetchToken(viewModel.viewModelScope, true, TokenFetchedCallback(viewModel))
                    } else {
                        viewModel.startupReady.value = true
                    }
                }
                return
            }
            1 -> {
                // A null value throws here. Only false falls back to the default provider.
                if (!(`object` as Boolean))
                    splashFragment.viewModel.locationProvider.postValue(LocationProvider.DEFAULT)
                return
            }
            2 -> {
                val viewModel = splashFragment.viewModel
                // Startup is marked ready here only when no config has been loaded.
                if (AppConfigStore.config.value == null) viewModel.startupReady.value = true
                return
            }
            3 -> {
                splashFragment.showMessage(action = SplashMessageAction(splashFragment))
                return
            }
            4 -> {
                if (AppConfigStore.isOffline()) {
                    if (splashFragment.activity is Callback) {
                        (splashFragment.activity as? Callback)?.onReloadRequested()
                    }
                    // While offline, a logged-out user is always sent to login, whatever the
                    // config says.
                    if (!AuthManager.isLoggedIn()) {
                        LoginActivity.startForValidation(
                            splashFragment.requireActivity(),
                            LoginActivity.SourceType.ForceOnStartup
                        )
                    }
                } else {
                    val loginConfig = AppConfigStore.config.value
                    // While online, login is forced only when the config requires it.
                    if (loginConfig != null && loginConfig.isForceLogin && !AuthManager.isLoggedIn()) {
                        LoginActivity.startForValidation(
                            splashFragment.requireActivity(),
                            LoginActivity.SourceType.ForceOnStartup
                        )
                    }
                    val viewModel = splashFragment.viewModel
                    val location = LocationStore.lastLocation.value
                    // Nearby loading is skipped entirely until a last location exists.
                    if (location != null) {
                        NearbyService.load(location, 100, viewModel.viewModelScope, NearbyLoadedCallback(viewModel))
                    }
                }
                return
            }
            else -> {
                splashFragment.startLocationUpdates(true)
                return
            }
        }
    }
}
