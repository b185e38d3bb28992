/*
 * Runs the startup screen: it hosts a Compose SplashScreen over SplashViewModel and turns events
 * from the view model, the activity's SplashRouter and PaymentDefaults into error dialogs,
 * retries, location starts and navigation flags. The startup decision, handleStartup, runs at most
 * once per fragment instance, guarded by splashShown. It runs either when the default payment
 * method is first observed after location updates start, or when the default-method status is not
 * LOADED. LocationProvider follows the fragment's lifecycle from attach to detach.
 */
package com.dalsalin.client.ui.intro

import android.content.Context
import android.os.Bundle
import android.view.View
import api.response.StartupSettingsResponse
import app.booking.state.DefaultMethodLoadedEvent
import app.booking.state.PaymentDefaults
import app.booking.state.ResetPlaceStateAction
import app.booking.state.ToggleDefaultMethodAction
import app.databinding.ComposeHostBinding
import app.splash.SplashObserver
import app.splash.SplashRouter
import app.splash.SplashScreen
import app.splash.SplashViewModel
import app.splash.StartupState
import app.ui.fragment.BaseFragment
import app.ui.fragment.BaseViewModelActivity
import com.dalsalin.client.App
import com.dalsalin.client.R
import com.dalsalin.client.providers.location.LocationProvider
import kotlinx.coroutines.flow.MutableStateFlow

class SplashFragment : BaseFragment<ComposeHostBinding, SplashViewModel>() {

    /**
     * Set after the first handleStartup call and never reset here, so later payment or status
     * emissions cannot start a second navigation.
     */
    @JvmField
    var splashShown = false
    override val layoutResId: Int = R.layout.intro__splash_screen
    override val viewModel = SplashViewModel()
    val stateFlow: MutableStateFlow<StartupSettingsResponse?> = MutableStateFlow(
        null
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Place state is reset before the screen is composed, so a restarted splash does not reuse
        // an earlier place.
        viewModel.accountStore.dispatch(ResetPlaceStateAction.INSTANCE)
        binding?.composeView?.setContent {
            SplashScreen(viewModel)
        }
    }

    fun startLocationUpdates(navigate: Boolean) {
        val locationProvider = LocationProvider.instance
        locationProvider.startUpdates(requireContext())

        // Every call registers another observer, but the splashShown check lets only the first
        // emission reach handleStartup. The second argument tells it whether a default payment
        // method exists.
        PaymentDefaults.defaultPaymentMethod.observe(viewLifecycleOwner) { method ->
            if (!splashShown) {
                viewModel.handleStartup(navigate, method != null)
                splashShown = true
            }
        }
    }

    override fun observeViewModel() {
        // These four error paths all show the same dialog with the default unknown-error text and
        // ignore the emitted value; its button calls retryAction.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showMessage(this) { viewModel.retryAction() }
        }
        // A fetched push token goes on to the access token (SplashObserver mode 0).
        viewModel.tokenMessage.observe(viewLifecycleOwner, SplashObserver(this, 0))
        viewModel.resetEvent.observe(viewLifecycleOwner) {
            // Returns the screen to Idle so it can run again.
            viewModel.state.value = StartupState.Idle
        }
        viewModel.retryEvent.observe(viewLifecycleOwner) {
            viewModel.retryAction()
        }
        viewModel.noNetworkEvent.observe(viewLifecycleOwner) {
            showMessage(this) { viewModel.retryAction() }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            showMessage(this) { viewModel.retryAction() }
        }
        viewModel.emptyEvent.observe(viewLifecycleOwner) {
            showMessage(this) { viewModel.retryAction() }
        }
        // A retry starts location updates and asks startup to navigate; a source refresh starts
        // them without navigating.
        viewModel.retryTrigger.observe(viewLifecycleOwner) {
            startLocationUpdates(true)
        }
        viewModel.refreshSources.observe(viewLifecycleOwner) {
            startLocationUpdates(false)
        }
        (activity as? SplashRouter)?.splashScreen()?.observe(viewLifecycleOwner) { splash ->
            viewModel.state.value = StartupState.Data(splash)
        }
        (activity as? SplashRouter)?.homeScreen()?.observe(viewLifecycleOwner) { showHome ->
            if (showHome) viewModel.navigateHome.value = true
        }
        (activity as? SplashRouter)?.loginScreen()?.observe(viewLifecycleOwner) { showLogin ->
            if (showLogin) viewModel.navigateLogin.value = true
        }

        // LOADED leads to location updates, where startup later runs through the payment-method
        // observer. Any other status first clears the default-method toggles, then runs startup
        // with no navigation and no payment method.
        PaymentDefaults.isDefaultSet.observe(viewLifecycleOwner) { status ->
            if (status == DefaultMethodLoadedEvent.LOADED) {
                startLocationUpdates(false)
            } else {
                viewModel.accountStore.dispatch(
                    ToggleDefaultMethodAction(false, false)
                )

                if (!splashShown) {
                    viewModel.handleStartup(false, false)
                    splashShown = true
                }
            }
        }
    }

    override val refreshCallback: () -> Unit = {
        binding?.setViewModel(viewModel)
    }

    companion object {
        const val initialPage = 0

        /** The fragment's view model, for the Java actions that capture the fragment. */
        @JvmStatic
        fun viewModelOf(fragment: SplashFragment): SplashViewModel = fragment.viewModel

        /**
         * The message default is read from resources at each call. If the host activity is not a
         * BaseViewModelActivity, no dialog appears and the action is never offered.
         */
        fun showMessage(
            fragment: SplashFragment,
            msg: String? = App.instance.getString(R.string.error_unknown),
            action: () -> Unit
        ) {
            (fragment.requireActivity() as? BaseViewModelActivity<*, *>)?.showErrorDialog(
                true, msg, true, action,
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered here and removed in onDetach, so the provider receives this fragment's
        // lifecycle events only while the fragment is attached.
        lifecycle.addObserver(LocationProvider.instance)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(LocationProvider.instance)
    }


}
