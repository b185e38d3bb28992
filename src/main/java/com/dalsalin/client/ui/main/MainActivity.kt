/*
 * Runs the map screen of the ride flow: it owns the GoogleMap and the vehicle cluster manager,
 * forwards the map view's lifecycle, and routes back presses, permission results and activity
 * results to the fragment slots and to FlowController. Store LiveData (RideStore, MapStore,
 * AppConfig, FlowController, PaymentStore) reaches views, the map layer and the navigator through
 * the observers set in observeViewModel, and each FlowState the view model emits becomes screens
 * through FlowScreens. The helpers (ride actions, navigator, movement, location and layout
 * controllers) are nested subclasses built with this activity, and most calls into the flow pass
 * through them. Shared state ties steps together: searchHandler re-posts the search timeout, three
 * order flags carry an order across a pickup confirm, and afterSignIn waits for the login result.
 * onCreate must bind the view models and start the map view before the map arrives asynchronously,
 * and the cluster manager exists only from then on.
 */
package com.dalsalin.client.ui.main

import app.analytics.EventTracker
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import avatar.AvatarViewModel
import app.databinding.MapDrawerBinding
import mapcluster.ClusterItemListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.google.gson.Gson
import com.dalsalin.client.App
import com.dalsalin.client.R
import app.ui.fragment.BaseFragment
import app.ui.fragment.BaseViewModelActivity
import com.dalsalin.client.business.android.ForegroundService
import com.dalsalin.client.providers.location.LocationProvider
import com.dalsalin.client.ui.SupportActivity
import com.dalsalin.client.ui.about.AboutActivity
import com.dalsalin.client.ui.legal.LegalActivity
import com.dalsalin.client.ui.login.LoginActivity
import com.dalsalin.client.ui.main.ride.options.choose_on_map.AreaInfoFragment
import com.dalsalin.client.ui.main.shared.display_error.DisplayErrorWebFragment
import com.dalsalin.client.ui.main.shared.pre_authorize.PreAuthorizeFragment
import com.dalsalin.client.ui.main.shared.promo.PromoFragment
import com.dalsalin.client.ui.payment.PaymentActivity
import com.dalsalin.client.ui.privacy_policy.PrivacySettingsActivity
import com.dalsalin.client.ui.profile.ProfileActivity
import com.dalsalin.client.ui.shared.crypto_webview.CryptoWebViewFragment
import common.HeightChangeListener
import app.ui.BooleanLiveData
import app.ui.MessageView
import app.ui.RequestCode
import app.ride.fleetselect.FleetSheetControl
import browser.BackNavigable
import yl.FragmentAnimationListener
import app.main.layout.MainLayoutCallbacks
import app.main.layout.MainLayoutController
import app.ui.loader.LoaderViewModel
import app.location.LocationCallbacks
import app.location.LocationController
import app.ride.pickup.LocationListener
import app.flow.FlowController
import app.flow.FlowScreens
import com.dalsalin.client.ui.main.ride.options.chat.ChatActivity
import app.flow.FlowState
import app.flow.RentHost
import mainflow.MainScreenHost
import app.flow.MapViewModel
import mainflow.Refreshable
import app.flow.PaymentType
import app.flow.ZoomBearingListener
import map.MapController
import map.MapLifecycle
import com.google.android.gms.maps.GoogleMap
import app.ui.map.MapMovementController
import map.OfferMapController
import map.OfferMapControllerImpl
import map.navigation.MapActionHandler
import map.navigation.MapActionListener
import fentetix.FentetixBooking
import app.ride.messages.VehicleOffer
import fentetix.PlaceInCustomArea
import fentetix.MicroVehicleOffer
import app.ui.fragment.BaseViewModel
import app.booking.state.AppConfig
import app.main.navigation.MainNavigator
import app.navigation.ActivityNavigator
import paymentapi.PaymentApi
import expense.business.PaymentMethod
import permissions.PermissionHelper
import provider.MainActivityProvider
import app.ride.actions.BaseRideActions
import app.ride.actions.RideActions
import app.ui.dialog.ScreenCallbacks
import app.payment.AuthProvider
import app.payment.SettingsProvider
import app.ui.map.MainMapLayer
import app.ui.map.MainMapMovementControllerImpl
import app.ui.map.MapCamera
import stores.AccountStore
import fentetix.FentetixConfirmation
import app.booking.state.BookingActions
import app.booking.state.FleetStore
import stores.MapStore
import stores.RideStore
import time.ServerClock
import util.DimensionUtils
import shared.WebContentHost
import webview.WebViewFragment
import webview.WebViewFragmentListener

/**
 * The single host for the map screen: fragments and helpers call back into it through the many
 * interfaces it implements, and it passes most of that work on to helper objects that each receive
 * this activity in their constructor.
 */
class MainActivity :
    BaseViewModelActivity<MapDrawerBinding, MapViewModel>(),
    MainScreenHost,
    FleetSheetControl,
    app.ride.fleetselect.FleetSelectFragmentListener,
    PaymentApi,
    ZoomBearingListener,
    FragmentAnimationListener,
    ClusterItemListener,
    WebViewFragmentListener,
    WebContentHost,
    LocationListener,
    RentHost,
    app.ui.fragment.NavigationMenuFragmentListener,
    MainActivityProvider {

    /**
     * Null until the map view's getMapAsync callback in onCreate delivers the map;
     * onClusterItemsChanged returns early while it is still null.
     */
    @JvmField var map: GoogleMap? = null

    // Re-posts itself while pre-searching still fits the server timeout, otherwise stops the search.
    @JvmField var searchTimeoutRunnable: Runnable =
        object : Runnable {
            // Both tests below must pass for the search to go on. The clock is the
            // server-corrected time: for example, serverTime 1,000,000 synced at elapsed 50,000
            // gives 1,030,000 when elapsedRealtime reads 80,000. Otherwise the error message is
            // set, the foreground service stops and a retry dialog opens.
            override fun run() {
                EventTracker.INSTANCE.trackEvent(EventTracker.EventName.PresearchingErrorView)

                // With no recorded start this is 0, so against the device clock the difference is
                // far above 180000 and the error path runs.
                val startTime = RideStore.searchStartedAt.value ?: 0L

                // The flow must still be PreSearching and at most 180000 ms (three minutes) must
                // have passed since the search started; for example, a start at 1,000,000 and a
                // clock at 1,150,000 gives 150,000, which passes.
                if ((FlowController.stateLiveData.value == FlowState.PreSearching) &&
                    (
                        if (ServerClock.syncElapsedRealtime == 0L) {
                            System.currentTimeMillis()
                        } else {
                            ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime)
                        }
                    ) - startTime <= 180000L
                ) {
                    // The same corrected clock is read again here for the second bound.
                    val now =
                        if (ServerClock.syncElapsedRealtime == 0L) {
                            System.currentTimeMillis()
                        } else {
                            ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime)
                        }
                    // Second bound: the time since searchInfo.startedAt must not exceed
                    // searchInfo.timeout. For example, startedAt 1,000,000, timeout 120,000 and
                    // now 1,100,000 gives 100,000 ≤ 120,000, so the search goes on. With no
                    // searchInfo both values are 0 and any positive clock fails.
                    if (now -
                        (RideStore.searchInfo.value?.startedAt
                            ?: 0L) <=
                        (
                            RideStore.searchInfo.value?.timeout
                                ?: 0L
                        )
                    ) {
                        // Restarts the search with false, whereas the retry in the dialog below
                        // and retryRide pass true; the runnable then posts itself again after
                        // 90000 ms on searchHandler, which onDestroy clears.
                        rideActions.startRideSearch(false)
                        searchHandler.postDelayed(
                            this, 90000L,
                        )
                        // Returning here keeps the error message, the service stop and the dialog
                        // from running while the search continues.
                        return
                    }
                }

                (getViewModel() as MapViewModel).getAccountStore().showErrorMessage(null, null)

                // The ride's foreground service is stopped before the dialog appears, so it no
                // longer runs while the user decides.
                ForegroundService.sendAction(ForegroundService.Action.StopService)

                // Confirming the dialog starts a fresh search with true.
                showErrorDialog(false, null, true) {
                    rideActions.startRideSearch(true)
                }
            }
        }

    /**
     * Implements the interface only through its default members, since the object body is empty.
     */
    @JvmField val mapController: map.MapController = object : map.MapController {}

    /**
     * Created during construction, before onCreate, like every helper below; each receives this
     * activity.
     */
    private val mapActionHandler: MapActionListener = MapHandler(this)
    private val mapLifecycleListener: MapLifecycle = object : MapLifecycle {}
    /**
     * MapController here is the nested MainActivity.MapController (a
     * MainMapMovementControllerImpl), which shadows the imported map.MapController; the field
     * above therefore spells out the package.
     */
    private val mapMovementController: MapMovementController = MapController(this)

    /**
     * Used by the search timeout, orderRide, orderFormedRide, checkPaymentMethod and the end of
     * the splash animation.
     */
    private val rideActions: RideActions = RideActionsImpl(this)

    /**
     * The navigator that flowStateObserver passes to FlowScreens.show and that the activity-result
     * and menu paths open screens with.
     */
    @JvmField val navigator: MainNavigator = ScreenNavigator(this)

    /**
     * Confirmations go to the base activity's error dialog through
     * OverlayCallbacks.showConfirmation.
     */
    @JvmField val dialogController: ScreenCallbacks = OverlayCallbacks(this)
    private val locationCallbacks: LocationCallbacks = MapLocationController(this)
    /**
     * showOffers and showOfferRoute delegate to this controller.
     */
    private val offerMapController: OfferMapController = object : OfferMapControllerImpl() {}

    private val layoutCallbacks: MainLayoutCallbacks = MainLayoutControllerImpl(this)

    /**
     * Returned by getLayoutId.
     */
    private val layoutRes: Int = R.layout.main__activity

    /**
     * The instance provideViewModel returns; onZoomChanged and onBearingChanged write to this
     * field directly.
     */
    private val mapViewModel = MapViewModel()

    /**
     * Separate main-thread handlers let removeCallbacksAndMessages(null) clear one group alone:
     * onStop and a null pendingRide clear handler, while onDestroy clears searchHandler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val uiHandler = Handler(Looper.getMainLooper())
    @JvmField val handler = Handler(Looper.getMainLooper())
    private val searchHandler = Handler(Looper.getMainLooper())

    /**
     * Handles the scan permission request's outcome: onRequestPermissionsResult calls showError
     * for each scan permission that was denied, and that in turn asks for the location permission
     * through the location controller.
     */
    private val scanPermissionCallback: MessageView =
        object : MessageView {
            override fun showError(permission: String) {
                locationCallbacks.requestLocationPermission()
            }

            override fun onPermissionGranted(permission: String) {
            }
        }

    /** scanPermissionCallback, under the name the ride actions request the scan permission with. */
    @JvmField val permissionLauncher: MessageView = scanPermissionCallback

    private val resetRunnable = Runnable { }

    private val hideRunnable = Runnable { }

    /**
     * Lazy, so the first call (from bindingSetup in onCreate) creates it and later calls return
     * the same instance; the provider is scoped to this activity.
     */
    private val loaderViewModelLazy: Lazy<LoaderViewModel> =
        lazy {
            ViewModelProvider(
                this,
                LoaderViewModel.LoaderViewModelFactory(),
            ).get(
                LoaderViewModel::class.java,
            )
        }

    /**
     * Created on first use like the loader view model; provideAvatarViewModel and
     * getPaymentViewModel hand out this instance.
     */
    private val avatarViewModelLazy: Lazy<AvatarViewModel> =
        lazy {
            ViewModelProvider(
                this,
                AvatarViewModel.Factory(),
            ).get(AvatarViewModel::class.java)
        }

    /**
     * Sets three variables on the binding: the map view model as search state, the loader view
     * model as drawer state and the avatar view model as map state. The safe casts skip every step
     * when the binding is not a MapDrawerBinding.
     */
    private val bindingSetup: () -> Unit =
        {
            (binding as? MapDrawerBinding)?.setSearchState(getViewModel() as MapViewModel)
            (binding as? MapDrawerBinding)?.setDrawerState(loaderViewModel())
            (binding as? MapDrawerBinding)?.setMapState(avatarViewModel())
        }

    private val layoutHandler = Handler(Looper.getMainLooper())

    /**
     * Added in onCreate as a layout-change listener on the navigation fragment's view; each height
     * change passes that view to layoutCallbacks.updateTopHeight.
     */
    private val overlayLayoutListener =
        object : HeightChangeListener() {
            override fun onHeightChanged(
                view: View,
                oldHeight: Int,
                newHeight: Int,
            ) {
                layoutCallbacks.updateTopHeight(view)
            }
        }

    /**
     * Added in onCreate to the root layout; each height change passes the view to
     * layoutCallbacks.updateBottomHeight.
     */
    private val bottomLayoutListener =
        object : HeightChangeListener() {
            override fun onHeightChanged(
                view: View,
                oldHeight: Int,
                newHeight: Int,
            ) {
                layoutCallbacks.updateBottomHeight(view)
            }
        }

    /**
     * The picker listeners forward to the movement controller: a camera stop re-runs its update
     * for the current state, and a move start passes the map's reason code on unchanged.
     */
    @JvmField val pickerIdleListener: GoogleMap.OnCameraIdleListener = GoogleMap.OnCameraIdleListener { mapMovementController.updateForState() }
    @JvmField val pickerMoveStartListener: GoogleMap.OnCameraMoveStartedListener = GoogleMap.OnCameraMoveStartedListener { mapMovementController.onStateChanged(it) }
    /**
     * Each camera step while moving goes to onDefaultCameraMoved; the navigator reaches it under
     * the name pickerMoveListener.
     */
    private val cameraMoveListener: GoogleMap.OnCameraMoveListener = GoogleMap.OnCameraMoveListener { mapMovementController.onDefaultCameraMoved() }
    @JvmField val trackingMoveStartListener: GoogleMap.OnCameraMoveStartedListener = GoogleMap.OnCameraMoveStartedListener { }
    @JvmField val trackingIdleListener: GoogleMap.OnCameraIdleListener = GoogleMap.OnCameraIdleListener { }

    /**
     * Registered last in observeViewModel; every FlowState the view model emits is shown through
     * FlowScreens with this activity's navigator.
     */
    private val flowStateObserver = Observer<FlowState> { FlowScreens.show(navigator, it) }

    // The map's parts under the names the main screen's Java helpers read them by.

    /** The map, as the map movement controller reads it; set together with map. */
    @JvmField var mapContext: GoogleMap? = null

    /** The camera moves, as the location controller (mapCamera) and the layout controller call them. */
    @JvmField val mapCamera = MapCamera(mapMovementController)
    @JvmField val layoutUpdater: MapCamera = mapCamera

    /** What is drawn on the map besides the camera, under each name a helper holds it by. */
    @JvmField val mainMap = MainMapLayer(this)
    @JvmField val mapView: MainMapLayer = mainMap
    @JvmField val mapLayer: MainMapLayer = mainMap
    @JvmField val placesController: MainMapLayer = mainMap
    @JvmField val pickupController: MainMapLayer = mainMap
    @JvmField val routeController: MainMapLayer = mainMap

    /** The map actions (geocoding a picked place or point), as the map and location controllers call them. */
    @JvmField val locationPicker: MapActionListener = mapActionHandler
    @JvmField val rideStateController: MapActionListener = mapActionHandler

    /** This activity's fleet sheet control, as the map controller shows the sheet through it. */
    @JvmField val fleetSheet: FleetSheetControl = this

    /** cameraMoveListener, under the name the navigator sets it on the map by while a place is picked. */
    @JvmField val pickerMoveListener: GoogleMap.OnCameraMoveListener = cameraMoveListener

    /**
     * The vehicle offers' cluster manager, under the names the location controller (clusterContext)
     * and the main setup (clusterManager) read it by; set together when the map is ready (null
     * until then, and their readers skip the cluster steps).
     */
    @JvmField var clusterContext: cluster.ClusterManagerContext<MicroVehicleOffer>? = null
    @JvmField var clusterManager: app.map.ClusterManagerContext<MicroVehicleOffer>? = null

    /**
     * The listeners the main setup puts back on the cluster manager: each camera stop runs the map
     * controller's update for the flow state; a cluster's tap is not consumed, so the map's own
     * marker handling applies; a vehicle's tap selects that vehicle on the sheet showing the
     * vehicles (onItemMoved, as a pick on the map), and is consumed there.
     */
    @JvmField val cameraIdleListener: GoogleMap.OnCameraIdleListener = GoogleMap.OnCameraIdleListener { mapMovementController.updateForState() }
    @JvmField val clusterClickListener: ClusterManager.OnClusterClickListener<MicroVehicleOffer> = ClusterManager.OnClusterClickListener { false }
    /**
     * The vehicle's own position is passed as the moved location, and the tap counts as handled
     * only when the bottom screen implements ClusterItemProvider.
     */
    @JvmField val clusterItemClickListener: ClusterManager.OnClusterItemClickListener<MicroVehicleOffer> = ClusterManager.OnClusterItemClickListener { offer ->
        val sheet = getBottomFragment() as? mapcluster.ClusterItemProvider
        sheet?.onItemMoved(offer, offer.position)
        sheet != null
    }

    /** Closes the side menu for the main setup. */
    @JvmField val drawerController = DrawerController(this)

    /**
     * The fragment's type selects which store value supplies the URL; whenever that value or its
     * URL is null, the result is the empty string. For crypto, cryptoPaymentWebData is preferred
     * and cryptoWebData is used only when it is null. Area info uses its infoUrl field instead of
     * url.
     */
    override fun buildWebViewUrl(fragment: WebViewFragment<*, *>): String {
        if (fragment is CryptoWebViewFragment) {
            val webData =
                RideStore.cryptoPaymentWebData.value
                    ?: RideStore.cryptoWebData.value
                    ?: return ""
            // The elvis return exits the whole method, so a present web data object with a null
            // url still yields the empty string.
            return webData.url ?: return ""
        }
        if (fragment is PreAuthorizeFragment) {
            val webData =
                RideStore.preAuthorizeWebData.value ?: return ""
            return webData.url ?: return ""
        }
        if (fragment is DisplayErrorWebFragment) {
            val webData =
                RideStore.errorWebData.value ?: return ""
            return webData.url ?: return ""
        }
        if (fragment is AreaInfoFragment) {
            val webData =
                MapStore.areaInfo.value ?: return ""
            return webData.infoUrl ?: return ""
        }
        if (fragment is PromoFragment) {
            val webData =
                MapStore.promoBanner.value ?: return ""
            return webData.url ?: return ""
        }

        return ""
    }

    /**
     * Returns the closable flag of the same data buildWebViewUrl would pick. Crypto without any
     * data gives true, pre-authorize always gives false, the error page without data gives false,
     * and every other fragment type gives true.
     */
    override fun isSessionValid(fragment: WebViewFragment<*, *>): Boolean {
        if (fragment is CryptoWebViewFragment) {
            val data = (RideStore.cryptoPaymentWebData.value
                ?: RideStore.cryptoWebData.value
                ?: return true)

            return data.isClosable
        }
        if (fragment is PreAuthorizeFragment) {
            return false
        }
        if (fragment is DisplayErrorWebFragment) {
            val data = RideStore.errorWebData.value ?: return false
            return data.isClosable
        }
        return true
    }

    override fun shouldRetainFragment(fragment: WebViewFragment<*, *>): Boolean {
        return false
    }

    override fun onFragmentReady(fragment: WebViewFragment<*, *>, message: String?) {
    }

    /**
     * The same retryEvent that onWebResourceError sets to true for a crypto page, so the fragment
     * observing it learns of the retry.
     */
    override fun getLoadingEvent(fragment: WebViewFragment<*, *>): BooleanLiveData {
        return (getViewModel() as MapViewModel).retryEvent
    }

    override fun refreshEvent(): BooleanLiveData {
        return (getViewModel() as MapViewModel).refreshEvent
    }

    /**
     * Only the pre-authorize and error pages get this menu string resource; all others get null.
     */
    override fun getFragmentMenuId(fragment: WebViewFragment<*, *>): Int? {
        return if (fragment is PreAuthorizeFragment || fragment is DisplayErrorWebFragment) {
            R.string.asset_pre_authorize_webview_error
        } else {
            null
        }
    }

    /**
     * Only these three types load; area info and promo get URLs from buildWebViewUrl but false
     * here.
     */
    override fun shouldLoadFragment(fragment: WebViewFragment<*, *>): Boolean {
        return fragment is CryptoWebViewFragment || fragment is DisplayErrorWebFragment || fragment is PreAuthorizeFragment
    }

    /**
     * Load errors on the pre-authorize page return at once without any dialog. For the others an
     * error dialog opens, and its confirm retries: crypto through retryEvent, every other page by
     * loading its URL again with authorization.
     */
    override fun onWebResourceError(
        fragment: WebViewFragment<*, *>,
        error: WebResourceError?,
    ) {
        if (fragment is PreAuthorizeFragment) return
        showErrorDialog(false, null, true) {
            if (fragment is CryptoWebViewFragment) {
                (getViewModel() as MapViewModel).retryEvent.value = true
            } else {
                fragment.loadUrlWithAuth()
            }
        }
    }

    /**
     * Alpha follows the slide clamped to 0..1, the view is activated from 1 up and hidden at 0 or
     * below. For example, 0.4 gives alpha 0.4, not activated and visible; 1.3 gives alpha 1 and
     * activated; -0.2 gives alpha 0 and GONE.
     */
    override fun onOverlaySlide(elevation: Float) {
        val parent = binding as? MapDrawerBinding

        parent?.spacerView?.alpha = elevation.coerceIn(0f, 1f)

        parent?.spacerView?.isActivated = elevation >= 1
        if (elevation <= 0) {
            (binding as? MapDrawerBinding)?.spacerView?.visibility = View.GONE
        } else {
            (binding as? MapDrawerBinding)?.spacerView?.visibility = View.VISIBLE
        }
    }

    /**
     * The header slide sets the bottom spacer's alpha, clamped to 0..1 like the overlay's.
     */
    override fun onHeaderSlide(offset: Float) {
        (binding as? MapDrawerBinding)?.bottomSpacer?.alpha = offset.coerceIn(0f, 1f)
    }

    /**
     * Each web page closes through its own view model; closing area info returns the flow to
     * ChoosePickup, and any other type, the promo page included, re-derives the flow state.
     */
    override fun onFragmentDismissed(fragment: WebViewFragment<*, *>) {
        when (fragment) {
            is CryptoWebViewFragment -> fragment.viewModel.close()
            is PreAuthorizeFragment -> fragment.webViewModel.navigateBack()
            is DisplayErrorWebFragment -> fragment.viewModel.actions.dispatch { }
            is AreaInfoFragment -> FlowController.setState(FlowState.ChoosePickup)
            else -> {
                FlowController.updateState()
            }
        }
    }

    override fun onFragmentVisibilityChanged(
        fragment: WebViewFragment<*, *>,
        custom: Boolean,
    ) {
    }

    /**
     * An open drawer takes the press and closes first. Otherwise all four slots' current screens
     * are asked, each one even when an earlier one refused, and any refusal ends the press. Only
     * then does the flow step back.
     */
    override fun onBackPressed() {
        val parent = (binding as? MapDrawerBinding)

        if (parent?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            closeDrawer()
            return
        }

        // Each slot's current screen is the primary navigation fragment of its child fragment
        // manager; null when the slot is missing or empty, and then it is not asked.
        val topFragment = supportFragmentManager.findFragmentById(R.id.top_fragment)?.childFragmentManager?.primaryNavigationFragment
        val bottomFragment = supportFragmentManager.findFragmentById(R.id.bottom_fragment)?.childFragmentManager?.primaryNavigationFragment
        val centerFragment = supportFragmentManager.findFragmentById(R.id.full_screen_fragment)?.childFragmentManager?.primaryNavigationFragment
        val overlayFragment = supportFragmentManager.findFragmentById(R.id.overlay_fragment)?.childFragmentManager?.primaryNavigationFragment

        // Becomes true when any of the four screens returns false, and stays true.
        var cancel = false

        if (topFragment is BackNavigable) {
            if (!topFragment.onBackPressed()) {
                cancel = true
            }
        }

        if (centerFragment is BackNavigable) {
            if (!centerFragment.onBackPressed()) {
                cancel = true
            }
        }

        if (bottomFragment is BackNavigable) {
            if (!bottomFragment.onBackPressed()) {
                cancel = true
            }
        }

        if (overlayFragment is BackNavigable) {
            if (!overlayFragment.onBackPressed()) {
                cancel = true
            }
        }

        if (cancel) return

        // Option states step back by kind: from CloseRide to TourDetails, and from ReportProblem
        // to CloseRide while the ride is still open; a closed ride, any other option and every
        // non-option state (null included) re-derive the state.
        val stateType = FlowController.stateLiveData.value
        if (stateType?.type == FlowState.StateType.OPTIONS) {
            when (stateType) {
                FlowState.CloseRide -> {
                    FlowController.setState(FlowState.TourDetails)
                }
                FlowState.ReportProblem -> {
                    if (RideStore.isRideClosed.value == true) {
                        FlowController.updateState()
                    } else {
                        FlowController.setState(FlowState.CloseRide)
                    }
                }
                else -> FlowController.updateState()
            }
            return
        }

        FlowController.updateState()
    }

    /**
     * RESULT_OK only when no ride is in progress (null counts as not), no ride is pending and the
     * map has no selection; for example, a pending ride alone gives RESULT_CANCELED.
     */
    override fun finish() {
        val resultCode =
            if (RideStore.isRideInProgress.value != true &&
                RideStore.pendingRide.value == null &&
                !MapStore.hasSelection()
            ) {
                Activity.RESULT_OK
            } else {
                Activity.RESULT_CANCELED
            }

        this.setResult(resultCode)

        runOnUiThread { }

        super.finish()
    }

    /**
     * The double call first fetches the binding lambda and then runs it, so the view models are
     * set on the binding before the map view receives onCreate with the saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingInitializer()()

        (binding as? MapDrawerBinding)?.mapView?.onCreate(savedInstanceState)

        (binding as? MapDrawerBinding)?.mapView?.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                // For down, hover exit, cancel and up, the map view's parent is told not to
                // intercept the gesture, and false lets the event go on; every other action
                // returns true.
                MotionEvent.ACTION_DOWN -> {
                    val parent =
                        view.parent as? ViewGroup
                    parent?.requestDisallowInterceptTouchEvent(true)
                    false
                }
                MotionEvent.ACTION_HOVER_EXIT -> {
                    val parent =
                        view.parent as? ViewGroup
                    parent?.requestDisallowInterceptTouchEvent(true)
                    false
                }
                MotionEvent.ACTION_CANCEL -> {
                    val parent =
                        view.parent as? ViewGroup
                    parent?.requestDisallowInterceptTouchEvent(true)
                    false
                }
                MotionEvent.ACTION_UP -> {
                    val parent =
                        view.parent as? ViewGroup
                    parent?.requestDisallowInterceptTouchEvent(true)
                    false
                }
                else -> true
            }
        }

        // This request (Wi-Fi or cellular, with internet capability) is used only below Android N;
        // from N on, the default network's callback is registered instead.
        val request =
            NetworkRequest
                .Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

        SettingsProvider.getConnectivityManager().let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                it.registerDefaultNetworkCallback(SettingsProvider.networkCallback)
            } else {
                it.registerNetworkCallback(request, SettingsProvider.networkCallback)
            }
        }

        // The periodic check starts 2000 ms after creation on SettingsProvider.mainHandler, whose
        // queue onDestroy clears.
        SettingsProvider.mainHandler.postDelayed(SettingsProvider.periodicCheck, 2000L)

        // The location provider follows this activity's lifecycle until onDestroy removes it.
        lifecycle.addObserver(LocationProvider.instance)

        (binding as? MapDrawerBinding)?.menuButton?.setOnTouchListener { _, _ ->
            true
        }

        (binding as? MapDrawerBinding)?.overlayView?.setOnTouchListener { v: View, event: MotionEvent? ->
            event?.let {
                val action = it.action
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        val parent = v.parent.parent.parent
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        val parent = v.parent.parent.parent
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            v.onTouchEvent(event)
        }

        (binding as? MapDrawerBinding)?.navigationFragment?.addOnLayoutChangeListener(overlayLayoutListener)
        (binding as? MapDrawerBinding)?.rootLayout?.addOnLayoutChangeListener(bottomLayoutListener)

        // The flow state is derived before the map arrives, so the map-ready callback below can
        // read it.
        FlowController.determineState()

        (binding as? MapDrawerBinding)?.mapView?.getMapAsync {
            // Runs later on the main thread once the map is ready; map and mapContext always
            // receive the same map.
            map = it
            mapContext = it
            // The vehicles' cluster manager, drawn by the scooter renderer.
            cluster.ClusterManagerContext<MicroVehicleOffer>(this, it).also { manager ->
                manager.renderer = mapcluster.ScooterClusterRenderer(this, it, manager)
                // The taps' listeners, as the main setup (MainSetupAction, which nothing runs) sets them.
                manager.setOnClusterClickListener(clusterClickListener)
                manager.setOnClusterItemClickListener(clusterItemClickListener)
                // Both fields hold the one manager; readers that find them null skip the cluster
                // steps.
                clusterContext = manager
                clusterManager = manager
            }
            // The map-ready setup (app.flow.MapReadyCallback): the my-location layer is on only
            // with permission granted and the flow at WhereTo; then the location helper starts,
            // which moves the camera to the user.
            it.setMyLocationEnabled(hasLocationPermission() && FlowController.stateLiveData.value == FlowState.WhereTo)
            locationCallbacks.refreshMap(true)
        }

        // true makes the animation's end restore the ride (restateRide); this block runs before
        // that, picking the initial coordinates and, when the intent asks, opening the place
        // search.
        playSplashAnimation(true) {
            mapActionHandler.onCoordinatesChosen(
                false,
                false,
                null,
            )

            // A missing extra counts as false, so the flow stays where determineState put it.
            if (intent.getBooleanExtra("open_where_to", false)) {
                FlowController.setState(FlowState.PlaceSelect)
            }
        }

        (binding as? MapDrawerBinding)?.menuButton?.setOnTouchListener { _, _ ->
            true
        }
    }

    /**
     * Any exception from requesting location updates is printed and swallowed, so resuming goes
     * on. A ride with an id whose foreground service is not running, and that is in progress,
     * restarts the service with Restate.
     */
    override fun onResume() {
        super.onResume()
        (binding as? MapDrawerBinding)?.mapView?.onResume()
        try {
            LocationProvider.instance.requestLocationUpdates(this) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (RideStore.rideId.value != null && !App.instance.isServiceRunning(ForegroundService::class.java)) {
            if (RideStore.isRideInProgress.value == true) {
                ForegroundService.start(this, ForegroundService.Action.Restate)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (binding as? MapDrawerBinding)?.mapView?.onPause()
    }

    /**
     * The fused client is stored on the provider before its updates are removed, then the search
     * timeout, the network callback from onCreate and every message on
     * SettingsProvider.mainHandler (the periodic check included) are dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        (binding as? MapDrawerBinding)?.mapView?.onDestroy()
        val provider = LocationProvider.instance
        LocationServices.getFusedLocationProviderClient(this)
            .also { provider.locationClient = it }
            .removeLocationUpdates(provider.locationCallback)
        searchHandler.removeCallbacksAndMessages(null)
        // Registered again by the next onCreate, whether or not the ride service runs.
        SettingsProvider.getConnectivityManager().unregisterNetworkCallback(SettingsProvider.networkCallback)
        SettingsProvider.mainHandler.removeCallbacksAndMessages(null)
        lifecycle.removeObserver(provider)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        (binding as? MapDrawerBinding)?.mapView?.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        (binding as? MapDrawerBinding)?.mapView?.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (binding as? MapDrawerBinding)?.mapView?.onSaveInstanceState(outState)
    }

    /**
     * Anything posted on handler is dropped when the screen stops.
     */
    override fun onStop() {
        super.onStop()
        (binding as? MapDrawerBinding)?.mapView?.onStop()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * For the scan request only denied scan permissions are reported, and granted ones need no
     * step. For every other request each permission is reported on its own, for example FINE
     * granted and COARSE denied gives onPermissionGranted(FINE) then showError(COARSE).
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
        )

        if (requestCode == RequestCode.LOCATION_FOR_SCAN.intValue) {
            for (i in permissions.indices) {
                if (permissions[i] in PermissionHelper.scanPermissions && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    scanPermissionCallback.showError(permissions[i])
                }
            }
        } else {
            for (i in permissions.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    locationCallbacks.onPermissionGranted(permissions[i])
                } else {
                    locationCallbacks.showError(permissions[i])
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes not listed here return without any step.
        when (requestCode) {
            RequestCode.VALIDATE_PHONE_NUMBER.intValue -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The login screen returns the source it was opened with; with none it counts
                    // as Map, which opens nothing further.
                    val value = data?.getStringExtra("source") ?: LoginActivity.SourceType.Map.value

                    // Payment, OrderHistory and PrivacySettings continue to the screen the user
                    // asked for before signing in; any other source leaves the screen as it is.
                    when (enumValueOf<LoginActivity.SourceType>(value)) {
                        LoginActivity.SourceType.Payment -> navigator.openPaymentMethods()
                        LoginActivity.SourceType.OrderHistory -> navigator.openOrderHistory()
                        LoginActivity.SourceType.PrivacySettings -> startActivity(Intent(this, PrivacySettingsActivity::class.java))
                        else -> Unit
                    }
                }

                // The action a rental screen guarded with the sign-in check (RentHost.checkAuth) goes on
                // with the sign-in's result.
                afterSignIn?.let { afterSignIn = null; it(AuthProvider.INSTANCE.isNormalSession()) }

                // The bottom slot and the full-screen slot are refreshed after sign-in; the second
                // is named overlay but read from full_screen_fragment.
                val bottomFragment = supportFragmentManager.findFragmentById(R.id.bottom_fragment)?.childFragmentManager?.primaryNavigationFragment
                val overlayFragment = supportFragmentManager.findFragmentById(R.id.full_screen_fragment)?.childFragmentManager?.primaryNavigationFragment

                if (bottomFragment is Refreshable) {
                    // The refresh runs as an action on the booking store's queue.
                    BookingActions().dispatch { bottomFragment.refresh() }
                }

                if (overlayFragment is Refreshable) {
                    BookingActions().dispatch { overlayFragment.refresh() }
                }
            }
            // Only an accepted settings dialog tells the location controller that location is on.
            RequestCode.RESOLVE_LOCATION_SETTINGS.intValue -> {
                if (resultCode == Activity.RESULT_OK) {
                    locationCallbacks.onLocationEnabled()
                }
            }
            // Returning from the payment screen refreshes the same two slots directly, whatever
            // the result code.
            RequestCode.PAYMENT_METHODS.intValue -> {
                val bottomFragment = supportFragmentManager.findFragmentById(R.id.bottom_fragment)?.childFragmentManager?.primaryNavigationFragment
                val overlayFragment = supportFragmentManager.findFragmentById(R.id.full_screen_fragment)?.childFragmentManager?.primaryNavigationFragment

                if (bottomFragment is Refreshable) {
                    bottomFragment.refresh()
                }

                if (overlayFragment is Refreshable) {
                    overlayFragment.refresh()
                }
            }
            RequestCode.INTRO.intValue -> {
            }
            // A false splash ends in handleRideType rather than restateRide.
            RequestCode.WEB_MENU.intValue -> playSplashAnimation(false, null)
            RequestCode.SCAN.intValue -> {
                // The scan screen returns the booking as JSON; missing or blank text is skipped,
                // otherwise Gson builds a FentetixBooking that the account store applies.
                val booking = data?.getStringExtra("booking")

                (binding as? MapDrawerBinding)?.mapView?.requestFocus()

                if (!booking.isNullOrBlank()) {
                    Gson().fromJson(booking, FentetixBooking::class.java)
                        ?.let { (getViewModel() as MapViewModel).getAccountStore().applyTripState(it, null) }
                }
            }
            RequestCode.BUSINESS.intValue -> {
                // The business form's OK marks the order as formed before searching, so a pickup
                // confirm that follows continues this order.
                if (resultCode == Activity.RESULT_OK) {
                    orderFormed = true
                    orderFormedRide()
                } else {
                    val events = (getViewModel() as MapViewModel).getAccountStore()

                    events.dispatch { }
                }
            }
            else -> return
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Starts the ride search with true, as the retry in the search timeout dialog does.
     */
    override fun retryRide() {
        rideActions.startRideSearch(true)
    }

    override fun openLegal() {
        startActivity(Intent(this, LegalActivity::class.java))
    }

    override fun openAbout() {
        val bundle = Intent(this, AboutActivity::class.java)
        bundle.putExtra("city", "")
        startActivity(bundle)
    }

    /**
     * Signed-in users go straight to the order history; others sign in first, and the source extra
     * lets onActivityResult open the history once the login returns OK.
     */
    override fun openOrderHistory() {
        if (AuthProvider.INSTANCE.isNormalSession()) {
            navigator.openOrderHistory()
        } else {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("source", LoginActivity.SourceType.OrderHistory.value)
            ActivityNavigator.startForResult(
                this,
                intent,
                RequestCode.VALIDATE_PHONE_NUMBER,
            )
        }
    }

    /**
     * The login here is not started for a result, so nothing continues to the profile after
     * signing in.
     */
    override fun openProfile() {
        if (AuthProvider.INSTANCE.isNormalSession()) {
            startActivity(Intent(this, ProfileActivity::class.java))
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * Same sign-in path as the order history, with PrivacySettings as the source.
     */
    override fun openPrivacySettings() {
        if (AuthProvider.INSTANCE.isNormalSession()) {
            startActivity(Intent(this, PrivacySettingsActivity::class.java))
        } else {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("source", LoginActivity.SourceType.PrivacySettings.value)
            ActivityNavigator.startForResult(
                this,
                intent,
                RequestCode.VALIDATE_PHONE_NUMBER,
            )
        }
    }

    /**
     * Same sign-in path, with Payment as the source so the payment methods open after login.
     */
    override fun openPaymentMethods() {
        if (AuthProvider.INSTANCE.isNormalSession()) {
            navigator.openPaymentMethods()
        } else {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("source", LoginActivity.SourceType.Payment.value)
            ActivityNavigator.startForResult(
                this,
                intent,
                RequestCode.VALIDATE_PHONE_NUMBER,
            )
        }
    }

    /** The offers sheet's payment row (FleetSelectObserver case 4) opens the payment methods to choose the order's. */
    override fun openMenu() = openPaymentMethods()

    override fun openSupport() {
        startActivity(Intent(this, SupportActivity::class.java))
    }

    /**
     * An active ride with payment locked shows the change-payment error instead; otherwise the
     * payment screen opens in add-card mode, and its return refreshes the bottom and full-screen
     * slots.
     */
    override fun addCard() {
        val hasActiveRide = RideStore.isRideActive()
        val paymentLocked = RideStore.isPaymentLocked.value

        if (hasActiveRide && paymentLocked == true) {
            val message = App.instance.getString(R.string.error_change_payment)
            showErrorDialog(false, message, false, null)
        } else {
            val intent = Intent(this, PaymentActivity::class.java)
            intent.putExtra("add_card", true)
            ActivityNavigator.startForResult(
                this,
                intent,
                RequestCode.PAYMENT_METHODS,
            )
        }
    }

    override fun mainNavigator(): MainNavigator {
        return navigator
    }

    override fun showOffers(
        currentOffer: VehicleOffer?,
        availableOffers: List<VehicleOffer>?,
        isSilence: Boolean,
    ) {
        offerMapController.showOffers(currentOffer, availableOffers, isSilence)
    }

    override fun showOfferRoute(
        currentOffer: VehicleOffer?,
        offer: VehicleOffer?,
        placeLatLng: LatLng?,
    ) {
        offerMapController.showOfferRoute(currentOffer, offer, placeLatLng)
    }

    override fun checkPaymentMethod(
        paymentMethod: PaymentMethod?,
        required: Boolean,
        callback: (Boolean) -> Unit,
    ) {
        // The check and its callback are passed on unchanged to the ride actions.
        rideActions.ensureOrderReady(
            paymentMethod,
            required,
            callback,
        )
    }

    /** The fleet sheet's action button with an order ready: the ride is ordered (orderRide). */
    override fun onOrderReady() = orderRide()

    /**
     * The fleet sheet's action button standing for another step: adding a card (label_add_card),
     * or entering a destination first (label_enter_destination, a business method without one).
     */
    override fun openNextScreen() {
        // Only when the bottom screen is the fleet select screen and its label is add card does a
        // card get added; any other label, or another screen, opens the place search.
        if ((getBottomFragment() as? com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment)?.viewModel?.getActionLabelRes() == R.string.label_add_card) {
            addCard()
        } else {
            FlowController.setState(FlowState.PlaceSelect)
        }
    }

    /** The fleet sheet's selection confirmed (ConfirmOrderEvent): the order follows as for a ready one. */
    override fun onFleetSelectFinished() = orderRide()

    override fun onQueryChanged(title: String) {
        dialogController.showMessage(title)
    }

    override fun requestLocation() {
        locationCallbacks.startLocating()
    }

    /**
     * Each missing part (place or its location) ends the pick silently; otherwise the camera
     * animates to the point and the place is then handled by the map actions.
     */
    override fun onLocationPicked(area: PlaceInCustomArea) {
        if (area != null) {
            val place = area.place
            if (place != null) {
                val point = place.location
                if (point != null) {
                    val latLng = point.toLatLng
                    mapMovementController.moveToLocationAnimated(latLng, true)
                    mapActionHandler.onPlaceSelected(place)
                }
            }
        }
    }

    /**
     * An order whose pickup is still to be confirmed on the map (ensureOrderReady leads to
     * ChoosePickup) goes on once the confirm brings the flow back to the offers.
     */
    private var orderOnPickupConfirm = false
    /**
     * Set by orderRide and cleared on the next flow-state change, so only the change that
     * ensureOrderReady itself causes can turn into a pending pickup confirm.
     */
    private var orderRequested = false

    /** The business form's OK made the order ready: the pickup confirm after it goes on with that order, not a new form. */
    private var orderFormed = false

    /** Searches a ride for the order the business form made ready. */
    private fun orderFormedRide() {
        // Not required, and its callback starts the search whatever boolean it receives.
        rideActions.ensureOrderReady(RideStore.paymentMethod.value, false) {
            rideActions.startRideSearch(true)
        }
    }

    /**
     * The flag is set before ensureOrderReady so that, if that call moves the flow to
     * ChoosePickup, the state observer carries the order on; a ready order searches, otherwise an
     * onboarding event is tracked.
     */
    override fun orderRide() {
        orderRequested = true
        val paymentMethod = RideStore.paymentMethod.value
        rideActions.ensureOrderReady(paymentMethod, true) {
            if (it) {
                rideActions.startRideSearch(true)
            } else {
                EventTracker.INSTANCE.trackEvent(EventTracker.EventName.FleetSelectOrderOpenOnboardingAction)
            }
        }
    }

    fun getTopFragment(): BaseFragment<*, *>? {
        val topFragment = supportFragmentManager.findFragmentById(R.id.top_fragment)?.childFragmentManager?.primaryNavigationFragment

        return topFragment as? BaseFragment<*, *>
    }

    fun getBottomFragment(): BaseFragment<*, *>? {
        val bottomFragment = supportFragmentManager.findFragmentById(R.id.bottom_fragment)?.childFragmentManager?.primaryNavigationFragment

        return bottomFragment as? BaseFragment<*, *>
    }

    /** The overlay slot's screen, as the text-input dialog hands its text to the three slots. */
    fun getOverlayFragment(): BaseFragment<*, *>? {
        val overlayFragment = supportFragmentManager.findFragmentById(R.id.overlay_fragment)?.childFragmentManager?.primaryNavigationFragment

        return overlayFragment as? BaseFragment<*, *>
    }

    /**
     * A hard cast: unlike getContentFragment, it throws when the slot has no screen or the screen
     * is not a BaseFragment, so callers must be sure one is shown.
     */
    fun getFullScreenFragment(): BaseFragment<*, *> {
        val hostFragment = supportFragmentManager.findFragmentById(R.id.full_screen_fragment)?.childFragmentManager?.primaryNavigationFragment

        return hostFragment as BaseFragment<*, *>
    }

    /** Whether a ride is active (RideStore.isRideActive), as the navigator's map steps ask. */
    fun isRideActive(): Boolean = RideStore.isRideActive()

    override fun closeMenu() = closeDrawer()

    /**
     * Closes the start-side drawer with animation; back presses, the menu's close and the drawer
     * state observer all come here.
     */
    fun closeDrawer() {
        (binding as? MapDrawerBinding)?.drawerLayout?.closeDrawer(GravityCompat.START, true)
    }

    // Splash overlay animation; when it ends the ride type from the intent is applied.
    fun playSplashAnimation(
        isFromOptionsSetState: Boolean,
        function: (() -> Unit)?,
    ) {
        (binding as? MapDrawerBinding)?.splashContainer?.visibility = View.VISIBLE

        // The display's height in pixels sets where the animation starts.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // The height animates from 1.5 times the screen height down to DimensionUtils.applyDimension(1, 128f).
        // For example, a 2000 px screen starts at 3000.
        val backgroundAnimator =
            ValueAnimator.ofInt(
                (displayMetrics.heightPixels * 1.5).toInt(),
                DimensionUtils.applyDimension(
                    1,
                    128.0f,
                ).toInt(),
            )
        // The update listener leaves each animated value unapplied; only the end of the animation
        // has an effect.
        backgroundAnimator.addUpdateListener { }
        backgroundAnimator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // The splash hides first, then the caller's block runs, then the ride type from
                // the intent is applied; a missing ride_type extra counts as Hail.
                override fun onAnimationEnd(animation: Animator) {
                    (binding as? MapDrawerBinding)?.splashContainer?.visibility = View.GONE
                    if (function != null) function()
                    // true (from onCreate) restores the ride through restateRide; false (after the
                    // web menu returns) takes handleRideType.
                    if (isFromOptionsSetState) {
                        rideActions.restateRide(
                            PaymentType.fromValue(
                                intent.getStringExtra("ride_type") ?: PaymentType.Hail.value,
                            ),
                        )
                    } else {
                        rideActions.handleRideType(
                            PaymentType.fromValue(
                                intent.getStringExtra("ride_type") ?: PaymentType.Hail.value,
                            ),
                        )
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            },
        )
        // The animation runs for 600 ms, so the end steps above come about that long after the
        // call.
        backgroundAnimator.setDuration(600L)
        backgroundAnimator.start()
    }

    override fun onFragmentCreated(fragment: WebViewFragment<*, *>) {
    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun provideAvatarViewModel(): AvatarViewModel {
        return avatarViewModel()
    }

    fun loaderViewModel(): LoaderViewModel {
        return loaderViewModelLazy.value
    }

    fun avatarViewModel(): AvatarViewModel {
        return avatarViewModelLazy.value
    }

    /**
     * Returns the setup lambda without running it; onCreate invokes the result.
     */
    fun bindingInitializer(): () -> Unit {
        return bindingSetup
    }

    fun currentViewModel(): MapViewModel {
        return getViewModel() as MapViewModel
    }

    /** The map screen's view model under the names the layout controller reads it by. */
    fun getMapViewModel(): MapViewModel = currentViewModel()

    fun getSheetViewModel(): MapViewModel = currentViewModel()

    /** The location pin's model under the name the map controller reads it by. */
    fun getPaymentViewModel(): AvatarViewModel = avatarViewModel()

    /** The full-screen container's primary fragment, or null when it is none or not a BaseFragment. */
    fun getContentFragment(): BaseFragment<*, *>? {
        val contentFragment = supportFragmentManager.findFragmentById(R.id.full_screen_fragment)?.childFragmentManager?.primaryNavigationFragment

        return contentFragment as? BaseFragment<*, *>
    }

    override fun isFinishing(): Boolean {
        return super.isFinishing()
    }

    override fun observeViewModel() {
        (getViewModel() as MapViewModel).isLoading.observe(this) { }
        (getViewModel() as MapViewModel).errorState.observe(this) { }
        (getViewModel() as MapViewModel).dialogEvent.observe(this) { }
        (getViewModel() as MapViewModel).rideEvent.observe(this) { }

        MapStore.selectedPlace.observe(this) { }
        MapStore.placeEvents.observe(this) { }
        MapStore.pickupPlace.observe(this) { }
        RideStore.rideStatus.observe(this) { }
        // A non-null error page opens the display-error screen when its URL is null or empty, and
        // the web error page otherwise.
        RideStore.errorWebData.observe(this) { if (it != null) { if (it.url.isNullOrEmpty()) navigator.showDisplayError() else navigator.showErrorWeb() } }
        // Once the server has answered the pending request, the search's timeout on handler is cancelled (LiveDataObserver case 4).
        RideStore.pendingRide.observe(this) { if (it == null) handler.removeCallbacksAndMessages(null) }
        // Removing this activity's observers before adding keeps a repeated observeViewModel call
        // from registering a second observer on this LiveData; the same holds for the account,
        // state and reset events below.
        RideStore.rideEvents.removeObservers(this)
        RideStore.rideEvents.observe(this) { }

        RideStore.driverInfo.observe(this) { }
        RideStore.vehicleInfo.observe(this) { }
        // Each new driver position moves the driver's marker on the main map layer.
        RideStore.driverPosition.observe(this) { mainMap.moveDriver(it) }
        RideStore.routeInfo.observe(this) { }
        AccountStore.accountEvents.removeObservers(this)
        AccountStore.accountEvents.observe(this) { }
        MapStore.destinationPlace.observe(this) { }
        (getViewModel() as MapViewModel).alertEvent.observe(this) { }
        AppConfig.configLiveData.observe(this) { }
        RideStore.tripInfo.observe(this) { }
        RideStore.fareInfo.observe(this) { }
        RideStore.ratingInfo.observe(this) { }
        FlowController.stateLiveData.removeObservers(this)
        FlowController.stateLiveData.observe(this) { }
        FlowController.resetEvents.removeObservers(this)
        // Back with nothing left to step back to in the flow (the where-to or rent sheet, a ride)
        // leaves the main screen for the intro, whose fleet groups open it again as taxi or rent.
        FlowController.resetEvents.observe(this) { finish() }

        AppConfig.settings.observe(this) { }
        // The network callback's state (AppConfig.networkAvailable): the no-connection notice shows
        // while it is false and hides when the network returns.
        // The cars near the pickup from the hail-nearby answer (ShowNearbyVehicles) on the map.
        AppConfig.nearbyVehicles.observe(this) { mainMap.showNearbyVehicles(it) }
        // A driver's message while the chat is closed opens it (MainStateObserver case 2).
        FleetStore.driverAlert.observe(this) { if (it) startActivity(Intent(this, ChatActivity::class.java)) }
        // The stores reset after the dispatcher ended the booking (a cancel taken with a car on its
        // way, or the rating sent): an option screen over the ride, such as the cancel reasons,
        // closes as the flow is derived again.
        app.booking.state.PaymentStore.cardAddEvent.observe(this) {
            if (FlowController.stateLiveData.value?.type == FlowState.StateType.OPTIONS) navigation.Navigator.dismiss()
        }
        // Carries an order across a pickup confirm. For example, orderRide sets orderRequested and
        // the flow goes to ChoosePickup: orderOnPickupConfirm becomes true. Confirming leads to
        // FleetSelect: with cash available the order repeats (orderFormedRide for a formed order),
        // and both flags clear. Any other state between them drops the pending order.
        FlowController.stateLiveData.observe(this) {
            // Computed before orderOnPickupConfirm is overwritten, since it needs the previous
            // change's value.
            val confirmed = orderOnPickupConfirm && it == FlowState.FleetSelect && app.booking.state.PaymentStore.cashAvailable.value == true
            orderOnPickupConfirm = it == FlowState.ChoosePickup && (orderRequested || orderOnPickupConfirm)
            orderRequested = false
            if (confirmed && orderFormed) orderFormedRide() else if (confirmed) orderRide()
            // A formed order survives only while a pickup confirm is pending for it.
            orderFormed = orderFormed && orderOnPickupConfirm
        }
        // The menu icon's toggle opens the drawer on true and closes it otherwise (MainStateObserver
        // case 8); the drawer opened or closed otherwise (a swipe, back, a row) sets it back.
        (getViewModel() as MapViewModel).drawerOpen.observe(this) {
            // Drawer state in the view model drives the drawer, and the listener below writes the
            // drawer's real state back, so both agree after a swipe, a back press or a menu row.
            if (it == true) (binding as? MapDrawerBinding)?.drawerLayout?.openDrawer(GravityCompat.START, true) else closeDrawer()
        }
        (binding as? MapDrawerBinding)?.drawerLayout?.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) = (getViewModel() as MapViewModel).drawerOpen.setValue(true)

            override fun onDrawerClosed(drawerView: View) = (getViewModel() as MapViewModel).drawerOpen.setValue(false)
        })
        // Only false shows the notice; null and true hide it.
        AppConfig.networkAvailable.observe(this) {
            (binding as? MapDrawerBinding)?.titleText?.visibility = if (it == false) View.VISIBLE else View.GONE
        }

        (getViewModel() as MapViewModel).flowState.observe(
            this, flowStateObserver,
        )
    }

    /**
     * Read by the map-ready callback before turning on the my-location layer.
     */
    fun hasLocationPermission(): Boolean {
        return PermissionHelper.hasPermissions(this)
    }

    fun requestLocationPermission(callback: MessageView, requestCode: RequestCode?) {
        PermissionHelper.request(this, requestCode, callback)
    }

    /**
     * Fragment animation events go to the layout controller unchanged.
     */
    override fun onAnimationStarted(fragment: BaseFragment<*, *>, navController: NavController, b: Boolean) {
        layoutCallbacks.onAnimationStarted(fragment, navController, b)
    }

    override fun onAnimationEnded(
        fragment: BaseFragment<*, *>,
        navController: NavController,
        b: Boolean,
    ) {
        layoutCallbacks.onAnimationEnded(
            fragment,
            navController,
            b,
        )
    }

    /**
     * The view model given to the base activity is the field built at construction.
     */
    override fun provideViewModel(): MapViewModel {
        return mapViewModel
    }

    // Nothing more runs when a page of this screen closes; onFragmentDismissed moves the flow.
    override fun getOnCloseAction(): (() -> Unit)? {
        return null
    }

    // Leaving a choose-on-map screen without a pick steps the flow back.
    override fun onDismissed() {
        FlowController.updateState()
    }

    /**
     * The zoom and bearing from the map are stored in the view model's LiveData for observers.
     */
    override fun onZoomChanged(zoom: Float) {
        mapViewModel.zoom.value = zoom
    }

    override fun onBearingChanged(bearingLevel: Float) {
        mapViewModel.bearing.value = bearingLevel
    }

    /**
     * Returned by getNavigator.
     */
    @JvmField val sheetNavigator = BooleanLiveData()

    /** What a rental screen's sign-in check runs once the login it opened returns (RentHost.checkAuth); null when none waits. */
    @JvmField var afterSignIn: ((Boolean) -> Unit)? = null

    override fun getNavigator(): BooleanLiveData {
        return sheetNavigator
    }

    // The sheet is the bottom host over the map. FlowController.bottomSheetVisible is another
    // flag: the camera is moving (set on move start, cleared on idle), which holds back geocoding.
    override fun hideSheet() {
        // Hides and shows the bottom slot's container view; null when the layout has no such view.
        findViewById<View>(R.id.bottom_fragment)?.visibility = View.GONE
    }

    override fun showSheet() {
        findViewById<View>(R.id.bottom_fragment)?.visibility = View.VISIBLE
    }

    // The tree has no handling of dragged vehicle markers.
    override fun onItemDragged(draggedItem: MicroVehicleOffer, originalLatLng: MicroVehicleOffer?, draggedDestinationLocation: LatLng) {
    }

    /**
     * The rent sheet's vehicles become the map's markers (clustered by the cluster manager); when
     * they are to be redrawn, a fresh renderer draws them from scratch (the map may have been
     * cleared under the old one).
     */
    override fun onClusterItemsChanged(itemSource: MicroVehicleOffer, items: List<MicroVehicleOffer>, clusterChangeSource: Boolean) {
        // Returns early until the map is ready. The new list replaces all markers: items are
        // cleared, the new ones added and cluster() regroups them, so 3 vehicles followed by 2
        // leaves 2.
        val manager = clusterManager ?: return
        val shown = map ?: return
        if (clusterChangeSource) manager.renderer = mapcluster.ScooterClusterRenderer(this, shown, manager)
        manager.clearItems()
        manager.addItems(items)
        manager.cluster()
    }

    /**
     * Each nested helper below is a thin subclass whose only addition is the activity it was built
     * with.
     */
    class MapHandler(@JvmField val activity: MainActivity) : MapActionHandler()

    class MapController(@JvmField val activity: MainActivity) : MainMapMovementControllerImpl()

    class MapLocationController(@JvmField val mainActivity: MainActivity) : LocationController()

    class MainLayoutControllerImpl(@JvmField val activity: MainActivity) : MainLayoutController()

    /** The side menu's drawer under the name the main setup closes it by. */
    class DrawerController(@JvmField val activity: MainActivity) {
        /**
         * Closes the drawer through the activity, as back and the menu do.
         */
        fun close() = activity.closeDrawer()
    }

    /** The navigator under the name and field the main setup and the map reset read it by. */
    open class Navigator(@JvmField val activity: MainActivity) : MainNavigator()

    class ScreenNavigator(@JvmField val mainActivity: MainActivity) : Navigator(mainActivity)

    class RideActionsImpl(@JvmField val `this$0`: MainActivity) : BaseRideActions()

    /** The owner of the text-input dialog's OK button (DialogClickHandler kind 0): its activity. */
    class TextInputCallback(@JvmField val `this$0`: MainActivity)

    /** Dialogs over the main screen; a confirmation is the base activity's error dialog. */
    class OverlayCallbacks(@JvmField val activity: MainActivity) : ScreenCallbacks {
        /**
         * The four arguments go to the base activity's error dialog in the same order.
         */
        override fun showConfirmation(dismiss: Boolean, message: String?, show: Boolean, onConfirm: (() -> Unit)?) {
            activity.showErrorDialog(dismiss, message, show, onConfirm)
        }

        // The tree does not show what the overlay does with these.
        override fun showMessage(message: String?) {
        }

        override fun openScreen(confirmation: FentetixConfirmation?) {
        }

        override fun close() {
        }
    }
}
