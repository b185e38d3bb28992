package app.booking.state;

import app.booking3.Booking;
import app.booking3.BookingSummary;
import app.booking3.Driver;
import app.booking3.FareQuote;
import app.booking3.FleetGroup;
import app.booking3.FleetOffer;
import app.booking3.Vehicle;
import app.booking3.XSell;
import app.ride.messages.MqttError;
import app.ui.BooleanLiveData;
import expense.business.CostCenter;
import expense.business.ExpenseCode;
import expense.business.PaymentMethod;
import im.ImageState;
import java.util.List;
import fentetix.InfoMessage;
import fentetix.MicroVehicle;
import fentetix.FentetixMessages;
import fentetix.FentetixPriceRate;
import fentetix.FentetixSummary;
import fentetix.Place;
import fentetix.Position;
import fentetix.WebViewOpen;

/**
 * Holds payment screen state in static ImageState and BooleanLiveData fields. Every caller shares
 * the same holders, whether reached through the class or through instance.
 */
public final class PaymentStore implements PaymentStateProvider {
    /**
     * Java runs static initialisers in textual order, so instance exists before any holder below
     * is created. A constructor touching the holders would see null.
     */
    public static final PaymentStore instance = new PaymentStore();
    public static final PaymentStore INSTANCE = instance;

    public static final ImageState<Boolean> loadingState;

    public static final ImageState<Place> cardSelection;

    public static final ImageState<Boolean> cashAvailable;

    public static final ImageState<String> paymentNote;

    public static final ImageState<Place> selectedCardItem;

    public static final ImageState<Boolean> cryptoAvailable;

    public static final ImageState<Long> totalAmount;

    public static final ImageState<Driver> selectedOrder;

    /**
     * selectedProfile is left alone by both reset methods, unlike selectedOrder.
     */
    public static final ImageState<Vehicle> selectedProfile;

    public static final ImageState<Long> amount;

    public static final ImageState<Long> fee;

    public static final ImageState<Long> limit;

    public static final ImageState<Long> minimumAmount;

    public static final ImageState<Long> maximumAmount;

    public static final ImageState<Long> tax;

    public static final ImageState<String> cardToken;

    public static final ImageState<Long> discount;

    public static final ImageState<Long> shippingCost;

    public static final ImageState<Long> subtotal;

    public static final ImageState<Boolean> isSubscription;

    public static final ImageState<String> promoCode;

    /**
     * timestamp is given a value nowhere in this class and survives both resets.
     */
    public static final ImageState<Long> timestamp;

    public static final ImageState<WebViewOpen> currentCard;

    public static final ImageState<String> errorMessage;

    public static final ImageState<MqttError> paymentSession;

    public static final ImageState<Boolean> isLoadingCards;

    public static final ImageState<Integer> selectedIndex;

    public static final ImageState<WebViewOpen> pendingCard;

    public static final ImageState<List<FleetGroup>> cardList;

    public static final ImageState<FleetOffer> paymentOptions;

    public static final ImageState<CostCenter> businessType;

    public static final ImageState<ExpenseCode> cryptoType;

    public static final ImageState<Integer> pageIndex;

    public static final ImageState<InfoMessage> paymentStatus;

    public static final ImageState<Boolean> isRedirecting;

    public static final ImageState<PaymentMethod> currentPaymentMethod;

    public static final ImageState<FareQuote> paymentOption;

    public static final ImageState<List<List<BookingSummary>>> groupedItems;

    public static final ImageState<String> transactionId;

    public static final ImageState<Boolean> isVerified;

    public static final ImageState<Position> paymentResult;

    /**
     * allowedCurrencies survives both resets, while both resets clear currency.
     */
    public static final ImageState<List<String>> allowedCurrencies;

    public static final ImageState<String> currency;

    public static final ImageState<XSell> paymentMethodRequest;

    public static final ImageState<Booking.BookingStatus> bankDetails;

    public static final ImageState<Boolean> isSaving;

    public static final ImageState<MicroVehicle> billingAddress;

    public static final ImageState<Long> orderId;

    public static final ImageState<Long> invoiceId;

    public static final ImageState<Long> profileId;

    public static final ImageState<Long> cardExpiryTime;

    public static final ImageState<Long> transactionTimestamp;

    public static final ImageState<String> cardNumber;

    public static final ImageState<FentetixMessages> receipt;

    public static final ImageState<FentetixPriceRate> paymentError;

    public static final ImageState<FentetixSummary> walletInfo;

    public static final ImageState<String> walletAddress;

    public static final ImageState<WebViewOpen> defaultCard;

    public static final ImageState<Boolean> isDefaultCardSet;

    public static final BooleanLiveData cardAddEvent;

    public static final BooleanLiveData cardRemoveEvent;

    public static final BooleanLiveData refreshEvent;

    /** Set when the ride teardown stopped the foreground service. */
    public static final ImageState<Boolean> serviceStopped = new ImageState<>();

    static {
        loadingState = new ImageState<>();
        cardSelection = new ImageState<>();
        cashAvailable = new ImageState<>();
        // This seed does not outlive class loading, because resetPaymentState at the end of this
        // block passes null to paymentNote.
        ImageState<String> imageState = new ImageState<>();
        imageState.l("");
        paymentNote = imageState;
        selectedCardItem = new ImageState<>();
        cryptoAvailable = new ImageState<>();
        totalAmount = new ImageState<>();
        selectedOrder = new ImageState<>();
        selectedProfile = new ImageState<>();
        amount = new ImageState<>();
        fee = new ImageState<>();
        limit = new ImageState<>();
        minimumAmount = new ImageState<>();
        maximumAmount = new ImageState<>();
        tax = new ImageState<>();
        cardToken = new ImageState<>();
        discount = new ImageState<>();
        shippingCost = new ImageState<>();
        subtotal = new ImageState<>();
        isSubscription = new ImageState<>();
        promoCode = new ImageState<>();
        timestamp = new ImageState<>();
        currentCard = new ImageState<>();
        errorMessage = new ImageState<>();
        paymentSession = new ImageState<>();
        isLoadingCards = new ImageState<>();
        selectedIndex = new ImageState<>();
        pendingCard = new ImageState<>();
        cardList = new ImageState<>();
        paymentOptions = new ImageState<>();
        businessType = new ImageState<>();
        cryptoType = new ImageState<>();
        pageIndex = new ImageState<>();
        paymentStatus = new ImageState<>();
        isRedirecting = new ImageState<>();
        currentPaymentMethod = new ImageState<>();
        paymentOption = new ImageState<>();
        groupedItems = new ImageState<>();
        transactionId = new ImageState<>();
        isVerified = new ImageState<>();
        paymentResult = new ImageState<>();
        cardAddEvent = new BooleanLiveData();
        cardRemoveEvent = new BooleanLiveData();
        allowedCurrencies = new ImageState<>();
        currency = new ImageState<>();
        paymentMethodRequest = new ImageState<>();
        bankDetails = new ImageState<>();
        refreshEvent = new BooleanLiveData();
        isSaving = new ImageState<>();
        billingAddress = new ImageState<>();
        orderId = new ImageState<>();
        invoiceId = new ImageState<>();
        profileId = new ImageState<>();
        cardExpiryTime = new ImageState<>();
        transactionTimestamp = new ImageState<>();
        cardNumber = new ImageState<>();
        receipt = new ImageState<>();
        paymentError = new ImageState<>();
        walletInfo = new ImageState<>();
        walletAddress = new ImageState<>();
        defaultCard = new ImageState<>();
        isDefaultCardSet = new ImageState<>();
        new BooleanLiveData();
        // Must stay last, because resetPaymentState dereferences nearly every holder and any
        // unassigned one would still be null and throw.
        PaymentStore paymentStore = instance;
        paymentStore.resetPaymentState();
    }

    // Declared after the static block, which assigns the holders they stand for.
    /** The booking's destination (selectedCardItem), under the name the fleet screen reads. */
    public static final ImageState<Place> destination = selectedCardItem;

    /**
     * Whether the pickup was confirmed on the map (cashAvailable, set together with the pickup), as
     * the fleet screen's label follows it.
     */
    public static final ImageState<Boolean> origin = cashAvailable;

    /** paymentStatus under the name the ride's info row reads it by. */
    public static final ImageState<InfoMessage> infoMessage = paymentStatus;

    /** The chosen fleet offer (paymentOptions), under the name the fleet screen reads. */
    public static final ImageState<FleetOffer> selectedFleet = paymentOptions;

    /**
     * Whether the fleet plan needs a card added (AppConfig.flagWithDone, which
     * SelectionActions.setFlagAndRun sets), as the fleet screen reads it.
     */
    public static final androidx.lifecycle.MutableLiveData<Boolean> isAddCardRequired = AppConfig.flagWithDone;

    /** The chosen fleet offer (paymentOptions), as the surge and priority screens read it. */
    public static final ImageState<FleetOffer> selectedOffer = paymentOptions;

    /** The booking's payment method (currentPaymentMethod), under the name the ride screens read. */
    public static final ImageState<PaymentMethod> paymentMethod = currentPaymentMethod;

    /** Whether the ride is asked with priority (isVerified, sent as with_priority). */
    public static final ImageState<Boolean> priorityBookingEnabled = isVerified;

    /**
     * The business payment's cost center (businessType) and expense code (cryptoType), under the
     * names the fleet screen's reset clears them by.
     */
    public static final ImageState<CostCenter> paymentSelection = businessType;

    public static final ImageState<ExpenseCode> profileSelection = cryptoType;

    /** The cancellation fee (fee), which the ride screen asks to confirm when positive. */
    public static final ImageState<Long> cancelFee = fee;

    /** The rental's booking id (cardNumber), under the name the finish call reads. */
    public static final ImageState<String> token = cardNumber;

    /**
     * The vehicle to preselect on the rental map (walletAddress, which SetStringAndRunAction
     * sets), matched against the vehicles' display ids.
     */
    public static final ImageState<String> selectedVehicleId = walletAddress;

    /**
     * The ride timer's times. Once the ride has started, the timer counts from the start time
     * (invoiceId) and the ride's free time; before that from the reservation time (orderId) and the
     * reservation's free time.
     */
    public static final ImageState<Long> resumedAt = invoiceId;

    /** The reservation time (orderId), which the ride timer counts from until the ride starts. */
    public static final ImageState<Long> startedAt = orderId;

    /** The booking's price rate (paymentError), whose free times the ride timer adds. */
    public static final ImageState<FentetixPriceRate> rideInfo = paymentError;

    /** The rental flow's texts (receipt), under the name the active ride panel reads them by. */
    public static final ImageState<FentetixMessages> fentetixMessages = receipt;

    /** The held vehicle (billingAddress), under the name the reserved top panel seeds from. */
    public static final ImageState<MicroVehicle> bookingState = billingAddress;

    /** The reservation time (orderId), for Kotlin callers (a static field has no getter there). */
    public static ImageState<Long> getOrderId() {
        return orderId;
    }

    /** The ride start time (invoiceId), for Kotlin callers (a static field has no getter there). */
    public static ImageState<Long> getInvoiceId() {
        return invoiceId;
    }

    /**
     * Exposes loadingState, which neither reset method touches, so it keeps its value across
     * resets.
     */
    @Override
    public ImageState<Boolean> getEnabled() {
        return loadingState;
    }

    /**
     * Whether the payment-method list leaves business methods out: their options (cost center,
     * expense code, passengers) are chosen before an order, so they are not offered while a taxi
     * ride is active (isSubscription).
     */
    public final boolean isBusinessHidden() {
        return Boolean.TRUE.equals(isSubscription.getValue());
    }

    /**
     * True when cardNumber or cardToken returns non-null from d(). Only null counts as missing,
     * and contents are not inspected.
     */
    public final boolean hasPaymentToken() {
        if (cardNumber.d() == null) {
            return cardToken.d() != null;
        }
        return true;
    }

    /**
     * Returns the holders to start values: false for Booleans, 0 for Longs, null for the rest, and
     * 1 for pageIndex. loadingState, selectedProfile, timestamp, allowedCurrencies and the three
     * events are left as they are.
     */
    public static final void resetPaymentState() {
        // This one zero supplies both the false flags (i != 0) and the 0L amounts and ids.
        int i = 0;
        cardSelection.l(null);
        cashAvailable.l(Boolean.valueOf(i != 0));
        paymentNote.l(null);
        selectedCardItem.l(null);
        cryptoAvailable.l(Boolean.valueOf(i != 0));
        selectedOrder.l(null);
        amount.l(Long.valueOf(i));
        fee.l(Long.valueOf(i));
        limit.l(Long.valueOf(i));
        minimumAmount.l(Long.valueOf(i));
        maximumAmount.l(Long.valueOf(i));
        tax.l(Long.valueOf(i));
        discount.l(Long.valueOf(i));
        shippingCost.l(Long.valueOf(i));
        subtotal.l(Long.valueOf(i));
        cardToken.l(null);
        totalAmount.l(Long.valueOf(i));
        isLoadingCards.l(Boolean.valueOf(i != 0));
        currentCard.l(null);
        pendingCard.l(null);
        paymentStatus.l(null);
        isRedirecting.l(Boolean.valueOf(i != 0));
        cardList.l(null);
        paymentOptions.l(null);
        paymentSession.l(null);
        currentPaymentMethod.l(null);
        paymentOption.l(null);
        groupedItems.l(null);
        transactionId.l(null);
        isVerified.l(Boolean.valueOf(i != 0));
        paymentResult.l(null);
        isSubscription.l(Boolean.valueOf(i != 0));
        promoCode.l(null);
        currency.l(null);
        paymentMethodRequest.l(null);
        bankDetails.l(null);
        isSaving.l(Boolean.valueOf(i != 0));
        billingAddress.l(null);
        orderId.l(Long.valueOf(i));
        invoiceId.l(Long.valueOf(i));
        profileId.l(Long.valueOf(i));
        cardExpiryTime.l(Long.valueOf(i));
        transactionTimestamp.l(Long.valueOf(i));
        cardNumber.l(null);
        receipt.l(null);
        walletInfo.l(null);
        paymentError.l(null);
        walletAddress.l(null);
        errorMessage.l(null);
        // selectedIndex gets null rather than 0, so code reading it must handle a missing index.
        selectedIndex.l(null);
        defaultCard.l(null);
        isDefaultCardSet.l(Boolean.valueOf(i != 0));
        businessType.l(null);
        cryptoType.l(null);
        // pageIndex is the only holder reset to a non-zero value, 1.
        pageIndex.l(1);
    }

    /** resetPaymentState under the name the bindings clear the store by. */
    public final void clear() {
        resetPaymentState();
    }

    /**
     * Narrower reset that keeps cardSelection, cashAvailable, paymentNote, selectedCardItem,
     * cardList, paymentOptions, currentPaymentMethod, isVerified, promoCode, businessType,
     * cryptoType and pageIndex. Because paymentOptions survives, SelectPaymentMethodAction keeps
     * checking against the same offer. Every holder it does reset gets the same value as in
     * resetPaymentState.
     */
    public final void resetPartialState() {
        cryptoAvailable.l(Boolean.valueOf(0 != 0));
        selectedOrder.l(null);
        amount.l(0L);
        fee.l(0L);
        limit.l(0L);
        minimumAmount.l(0L);
        maximumAmount.l(0L);
        tax.l(0L);
        discount.l(0L);
        shippingCost.l(0L);
        subtotal.l(0L);
        cardToken.l(null);
        totalAmount.l(0L);
        isLoadingCards.l(Boolean.valueOf(0 != 0));
        currentCard.l(null);
        pendingCard.l(null);
        paymentStatus.l(null);
        isRedirecting.l(Boolean.valueOf(0 != 0));
        paymentSession.l(null);
        paymentOption.l(null);
        groupedItems.l(null);
        transactionId.l(null);
        paymentResult.l(null);
        isSubscription.l(Boolean.valueOf(0 != 0));
        currency.l(null);
        paymentMethodRequest.l(null);
        bankDetails.l(null);
        isSaving.l(Boolean.valueOf(0 != 0));
        billingAddress.l(null);
        orderId.l(0L);
        invoiceId.l(0L);
        profileId.l(0L);
        cardExpiryTime.l(0L);
        transactionTimestamp.l(0L);
        cardNumber.l(null);
        receipt.l(null);
        walletInfo.l(null);
        paymentError.l(null);
        walletAddress.l(null);
        errorMessage.l(null);
        selectedIndex.l(null);
        defaultCard.l(null);
        isDefaultCardSet.l(Boolean.valueOf(0 != 0));
    }
}
