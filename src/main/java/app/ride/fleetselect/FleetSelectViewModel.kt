package app.ride.fleetselect

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y_2
import api.response.AnalyticsTracker
import app.booking.state.AccountStore
import app.booking.state.CardState
import app.booking.state.DisplayOptions
import app.booking.state.PaymentStore
import app.booking3.FleetGroup
import app.booking3.FleetOffer
import app.ride2.RideFieldMapper
import app.flow.PaymentType
import app.payment.Authorization
import app.payment.SettingsProvider
import api.DeviceApi
import app.ui.fragment.BaseViewModel
import com.hivemq.client.internal.netty.c_2
import com.dalsalin.client.R
import expense.business.PaymentMethod.PaymentMethodType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import maps.MapConfig
import app.ui.BooleanLiveData

/**
 * ViewModel for the FleetSelectFragment.
 * Manages the state of fleet selection, payment status, and service mode visibility.
 */
class FleetSelectViewModel : BaseViewModel() {

    /**
     * API service used by the fleet selection screen.
     */
    private val mobilityService: DeviceApi by lazy(MobilityServiceProvider)

    /**
     * Handler for the main thread.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The fleet offer currently selected by the user.
     */
    @JvmField val selectedFleet = MutableLiveData<FleetOffer>()

    /**
     * List of available fleet groups derived from the card store.
     */
    @JvmField val fleets: LiveData<List<FleetGroup>> = Transformations.map(PaymentStore.cardList, RideFieldMapper.fleetListMapper)

    // Event streams for the UI
    val rideEvents = BooleanLiveData()
    val fentetixEvents = BooleanLiveData()
    @JvmField val messageEvents = BooleanLiveData()

    /** Loading state of the fleet data. */
    @JvmField val loading = MutableLiveData(false)

    /** Set while a fleet request asked with progress runs; FleetsLoadCoroutine clears it. */
    val progress = y_2(false)

    /** progress under the name FleetsLoadCoroutine clears it by. */
    @JvmField
    val fetching = progress

    /** progress under the name the sheet's binding shows its shimmer by. */
    @JvmField val showShimmer = progress

    /** The booking store, under the name the sheet's binding sets the priority flag through. */
    fun getService() = getAccountStore()

    /** The settings store, under the name the priority refresh sets its flag through. */
    fun getFleetLoader() = getSettings()

    /** The plan in effect; the fleet screen replaces it only when the selected plan's name or options differ. */
    val activePlan = MutableLiveData<FleetOffer>()

    /** Whether the offers shown are current; see [setActive]. */
    val active = MutableLiveData(true)

    // Clicks of the fleet screen's layout (BookingSummaryBinding): its back button, its payment
    // row and the button shown while confirmEnabled holds.
    @JvmField val resetClicked = BooleanLiveData()
    @JvmField val enableClicked = BooleanLiveData()
    @JvmField val showClicked = BooleanLiveData()

    /** Current service selection mode (Ride vs. Fentetix). */
    val serviceMode = MutableLiveData<ServiceMode>().also {
        // Read only once, at construction. A Rent group type starts in Fentetix; anything
        // else, including null options, starts in Ride.
        val offer = PaymentStore.paymentOptions.value
        it.value = if (offer?.groupType == PaymentType.Rent) {
            ServiceMode.Fentetix
        } else {
            ServiceMode.Ride
        }
    }

    /** Whether a payment card is required to proceed. */
    val addCardRequired = MutableLiveData<Boolean>().apply {
        value = false
    }

    /** Combined text derived from the payment and service state. */
    @JvmField val titleText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        // The same observer classes are reused, each with a distinct index per source.
        addSource(addCardRequired, SourceValueObserver(this, this@FleetSelectViewModel, 0))
        addSource(serviceMode, SourceChangedObserver(this, this@FleetSelectViewModel, 0))
        addSource(PaymentStore.currentPaymentMethod, SourceValueObserver(this, this@FleetSelectViewModel, 1))
        addSource(PaymentStore.destination, SourceChangedObserver(this, this@FleetSelectViewModel, 1))
        addSource(PaymentStore.origin, SourceValueObserver(this, this@FleetSelectViewModel, 2))
    }

    /** Flag indicating if an account warning should be displayed. */
    @JvmField val showWarning = MediatorLiveData<Boolean>().apply {
        addSource(AccountStore.account, StateChangedObserver(this@FleetSelectViewModel, 1))
        addSource(addCardRequired, StateObserver(this@FleetSelectViewModel, 1))
    }

    /** Flag indicating if ride-specific options should be visible. */
    @JvmField val showRideOptions = MediatorLiveData<Boolean>().apply {
        addSource(PaymentStore.paymentOptions, SourceChangedObserver(this, this@FleetSelectViewModel, 2))
        addSource(PaymentStore.currentPaymentMethod, SourceValueObserver(this, this@FleetSelectViewModel, 3))
    }

    /** Flag indicating if the fare surcharge amount should be shown. */
    @JvmField val showSurcharge: LiveData<Boolean> = Transformations.map(DisplayOptions.enabled, c_2.P)

    /** Flag indicating if the 'No Fleet Available' message should be shown. */
    @JvmField val showNoFleet: LiveData<Boolean> = Transformations.map(PaymentStore.isVerified, RideFieldMapper.flagMapper)

    /** Enabled state set by [refreshPaymentState]. */
    @JvmField val confirmEnabled = MutableLiveData<Boolean>().apply {
        value = false
    }

    /** Internal event stream. */
    val events = BooleanLiveData()

    /** Currently selected fleet offer plan. */
    val selectedPlan = MutableLiveData<FleetOffer>()

    /** Flag for showing informational banners. */
    @JvmField val showBanner: LiveData<Boolean> = Transformations.map(DisplayOptions.bannerState, c_2.Q)

    /** Flag for controlling the display of business-specific hints. */
    @JvmField val showBusinessHint = MediatorLiveData<Boolean>().apply {
        // Starts visible before either source emits.
        value = true
        addSource(fleets, StateObserver(this@FleetSelectViewModel, 0))
        addSource(DisplayOptions.enabled, StateChangedObserver(this@FleetSelectViewModel, 0))
    }

    /**
     * Syncs the current payment method with the methods the selected plan accepts
     * and refreshes the add-card and confirm state.
     */
    fun refreshPaymentState() {
        // Both flags are reset first, so each call recomputes them from scratch.
        addCardRequired.value = false
        confirmEnabled.value = false

        val currentMethod = PaymentStore.currentPaymentMethod
        // Any type other than Cash, including a null method, resolves to the selected card.
        val source = if (currentMethod.value?.type != PaymentMethodType.Cash) {
            CardState.selectedCard
        } else {
            CardState.cashOption
        }
        // The current method is overwritten before the plan check, so the check runs against the
        // card or cash option.
        currentMethod.value = source.value

        // With no plan or no method list, the sync is skipped and Card counts as accepted below.
        val paymentMethods = selectedPlan.value?.options?.paymentMethods
        if (paymentMethods != null) {
            val selectedType = currentMethod.value?.type?.value
            // Sync only runs when the current type is not accepted by the plan. A null type is
            // never contained, so it also enters here.
            if (!paymentMethods.contains(selectedType)) {
                // Cash is preferred whenever the plan accepts it.
                if (paymentMethods.contains(PaymentMethodType.Cash.value)) {
                    paymentMethodsUpdater().cardBubbles(CardState.cashOption.value)
                } else if (!(paymentMethods.contains(PaymentMethodType.Card.value) and (paymentMethods.size == 1))) {
                    val selectedCard = CardState.selectedCard
                    if (paymentMethods.contains(selectedCard.value?.type?.value)) {
                        paymentMethodsUpdater().cardBubbles(selectedCard.value)
                    }
                } else if (CardState.selectedCard.value?.type != PaymentMethodType.Card) {
                    if (Authorization.isNormalSession() &&
                        (paymentMethods.size == 1 || paymentMethods.contains(PaymentMethodType.Crypto.value))
                    ) {
                        addCardRequired.value = true
                    }
                } else {
                    paymentMethodsUpdater().cardBubbles(CardState.selectedCard.value)
                }

                // Refetches with progress only after a mismatch with the plan's methods.
                getFleets(true)
            }
        }

        val cards = CardState.cards.value
        // A null card list counts as no cards.
        val hasCards = if (cards == null) false else !cards.isEmpty()
        val addCard = addCardRequired.value == true
        val cardNotAccepted = if (paymentMethods != null) !paymentMethods.contains(PaymentMethodType.Card.value) else false
        val notNormalSession = !Authorization.isNormalSession()
        // True only when no cards are stored, no card needs adding, Card is accepted or
        // unrestricted, and the session is normal.
        confirmEnabled.value = !hasCards && !addCard && !cardNotAccepted && !notNormalSession
    }

    /**
     * Requests the route for the current directions and passes the result to [RouteDecodeCallback].
     */
    fun getFleets(showProgress: Boolean) {
        // Progress follows the argument, while loading is cleared before each request.
        progress.value = showProgress
        loading.value = false
        viewModelScope.launch(Dispatchers.IO) {
            // Falls back to 0 when no directions are set. The id tags the response passed to the
            // callback.
            val requestId = MapConfig.directions.value?.requestId ?: 0
            SettingsProvider.getRoute(RouteDecodeCallback(this@FleetSelectViewModel, requestId))
        }
    }

    /** getFleets under the name the fleet screen and its callbacks call. */
    fun loadFleets(showProgress: Boolean) = getFleets(showProgress)

    /**
     * Marks whether the offers shown are current. The refresh task posted after each load
     * (TaskDispatcher) marks them stale once the estimate's refresh delay has passed, which loads
     * them again without progress and so keeps the refresh cycle going while FleetSelect lasts.
     */
    fun setActive(isActive: Boolean) {
        active.value = isActive
        if (!isActive) getFleets(false)
    }

    /** Whether the action button orders the ride: its label, read at the time, is label_order. */
    val orderReady: LiveData<Boolean>
        get() = MutableLiveData(getActionLabelRes() == R.string.label_order)

    /**
     * What the action button does, read at the time, when the order is not ready: in Fentetix mode
     * (label_select) it confirms the selection, and for adding a card or entering a destination the
     * host opens its next screen. Null while the order is ready.
     */
    val pendingStep: LiveData<Step?>
        get() = MutableLiveData(
            when (getActionLabelRes()) {
                R.string.label_order -> null
                R.string.label_select -> Step.CONFIRM_ORDER
                else -> Step.OPEN_HOST_SCREEN
            }
        )

    /** The store the card requirement goes through (PaymentStore.isAddCardRequired). */
    fun getRepository() = getSettings()

    /** The payment-method store this view model selects the payment method through. */
    private fun paymentMethodsUpdater() = getNavigator()

    /**
     * Returns the appropriate label for the primary action button.
     */
    fun getActionLabelRes(): Int = when {
        // Order matters: add-card wins over the other labels, and a Business method without a
        // destination asks for one before ordering.
        addCardRequired.value == true -> R.string.label_add_card
        serviceMode.value == ServiceMode.Fentetix -> R.string.label_select
        PaymentStore.currentPaymentMethod.value?.type == PaymentMethodType.Business && PaymentStore.destination.value == null -> R.string.label_enter_destination
        else -> R.string.label_order
    }

    /**
     * Updates the warning visibility flag based on the account type and card state.
     */
    fun updateBusinessVisibility() {
        val account = AccountStore.account
        var show = false
        if (account.value != null) {
            // Shown only for a Normal account when no card needs adding. A null account hides it.
            if (account.value?.sessionType == AnalyticsTracker.SessionType.Normal && addCardRequired.value != true) {
                show = true
            }
        }
        showWarning.value = show
    }

    /**
     * Whether the offer has a priority ride option and the current payment method is not business.
     */
    fun isBusinessOnly(): Boolean {
        // Without a priority ride option the result is false regardless of the method.
        if (PaymentStore.paymentOptions.value?.options?.priorityRide == null) {
            return false
        }
        // True for any type but Business, including a null method.
        return PaymentStore.currentPaymentMethod.value?.type !in arrayOf(PaymentMethodType.Business)
    }

    /**
     * Refreshes the visibility of the business hint based on available fleet data and config.
     */
    fun updateBusinessVisibilityFromFleets() {
        // Null fleets count as empty, and a null DisplayOptions value counts as enabled.
        showBusinessHint.value = !fleets.value.isNullOrEmpty() && DisplayOptions.enabled.value != false
    }

    /** updateBusinessVisibilityFromFleets under the name the fleet observers call (kind 0). */
    fun updateFleetList() = updateBusinessVisibilityFromFleets()

    /** updateBusinessVisibility under the name the fleet observers call (other kinds). */
    fun updateCheckout() = updateBusinessVisibility()

    /** The action button's step while the order is not ready (see [pendingStep]). */
    enum class Step {
        OPEN_HOST_SCREEN,
        CONFIRM_ORDER
    }

    /**
     * Defines the different service modes available in the fleet selection UI.
     */
    enum class ServiceMode {
        Ride,
        Fentetix
    }
}
