/*
 * Reacts to splash-screen LiveData changes, with the constructor integer choosing which reaction
 * runs, so one class can observe several streams. Each branch reads shared singletons such as
 * AuthProvider, AppConfig and LocationProvider, then drives the fragment's view model, shows a
 * retry message, opens login or starts location updates. Only the first two branches read the
 * emitted value.
 */
package app.splash

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.booking.state.AppConfig
import app.booking.state.PaymentDefaults
import app.geocode.ReverseGeocodingProvider
import app.payment.AuthProvider
import com.dalsalin.client.providers.location.LocationProvider
import com.dalsalin.client.ui.intro.SplashFragment
import com.dalsalin.client.ui.login.LoginActivity

/**
 * i picks the branch in onChanged; 0 to 4 have their own cases and any other value, such as 5,
 * falls into else and starts location updates.
 */
class SplashObserver(private val splashFragment: SplashFragment, private val i: Int) : Observer<Any?> {
    override fun onChanged(`object`: Any?) {
        when (i) {
            0 -> {
                if (!(`object` as String?).isNullOrBlank()) {
                    val viewModel = splashFragment.viewModel
                    // A non-blank value with no stored access token leads to the location check;
                    // with a token the view model is asked to retry instead.
                    if (AuthProvider.INSTANCE.accessToken.isEmpty()) {
                        LocationCheckAction(splashFragment).invoke()
                    } else {
                        viewModel.retryEvent.value = true
                    }
                }
                return
            }
            1 -> {
                if (!(`object` as Boolean))
                    splashFragment.viewModel.loadState.postValue(LocationProvider.instance.lastKnownPosition)
                return
            }
            2 -> {
                val viewModel = splashFragment.viewModel
                if (AppConfig.startupSettings.value == null) viewModel.retryEvent.value = true
                return
            }
            3 -> {
                SplashFragment.showMessage(splashFragment, action = SplashRetryAction(splashFragment))
                return
            }
            4 -> {
                // Only an explicit false counts as offline; a null network state takes the online
                // branch.
                if (AppConfig.networkAvailable.value == false) {
                    if (splashFragment.activity is SplashRouter) {
                        (splashFragment.activity as? SplashRouter)?.onReloadRequested()
                    }
                    if (!AuthProvider.INSTANCE.isNormalSession()) {
                        LoginActivity.startForValidation(
                            splashFragment.requireActivity(),
                            LoginActivity.SourceType.ForceOnStartup
                        )
                    }
                } else {
                    val loginConfig = AppConfig.startupSettings.value
                    if (loginConfig != null && loginConfig.isForceLogin && !AuthProvider.INSTANCE.isNormalSession()) {
                        LoginActivity.startForValidation(
                            splashFragment.requireActivity(),
                            LoginActivity.SourceType.ForceOnStartup
                        )
                    }
                    val viewModel = splashFragment.viewModel
                    // This holds the default payment method value, which goes to the reverse
                    // geocoding request together with 100, the view model scope and a
                    // ConfigRefreshLambda.
                    val location = PaymentDefaults.defaultPaymentMethod.value
                    if (location != null) {
                        ReverseGeocodingProvider.makeRequest(location, 100, viewModel.viewModelScope, ConfigRefreshLambda(viewModel))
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
