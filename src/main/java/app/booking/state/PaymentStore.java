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
import androidx.lifecycle.MutableLiveData;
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
public final class PaymentStore implements PermissionCheck {
    /**
     * Java runs static initialisers in textual order, so instance exists before any holder below
     * is created. A constructor touching the holders would see null.
     */
    public static final PaymentStore instance = new PaymentStore();
    public static final PaymentStore INSTANCE = instance;

    public static final MutableLiveData<Boolean> loadingState;

    public static final MutableLiveData<Place> cardSelection;

    public static final MutableLiveData<Boolean> cashAvailable;

    public static final MutableLiveData<String> paymentNote;

    public static final MutableLiveData<Place> selectedCardItem;

    public static final MutableLiveData<Boolean> cryptoAvailable;

    public static final MutableLiveData<Long> totalAmount;

    public static final MutableLiveData<Driver> selectedOrder;

    /**
     * selectedProfile is left alone by both reset methods, unlike selectedOrder.
     */
    public static final MutableLiveData<Vehicle> selectedProfile;

    public static final MutableLiveData<Long> amount;

    public static final MutableLiveData<Long> fee;

    public static final MutableLiveData<Long> limit;

    public static final MutableLiveData<Long> minimumAmount;

    public static final MutableLiveData<Long> maximumAmount;

    public static final MutableLiveData<Long> tax;

    public static final MutableLiveData<String> cardToken;

    public static final MutableLiveData<Long> discount;

    public static final MutableLiveData<Long> shippingCost;

    public static final MutableLiveData<Long> subtotal;

    public static final MutableLiveData<Boolean> isSubscription;

    public static final MutableLiveData<String> promoCode;

    /**
     * timestamp is given a value nowhere in this class and survives both resets.
     */
    public static final MutableLiveData<Long> timestamp;

    public static final MutableLiveData<WebViewOpen> currentCard;

    public static final MutableLiveData<String> errorMessage;

    public static final MutableLiveData<MqttError> paymentSession;

    public static final MutableLiveData<Boolean> isLoadingCards;

    public static final MutableLiveData<Integer> selectedIndex;

    public static final MutableLiveData<WebViewOpen> pendingCard;

    public static final MutableLiveData<List<FleetGroup>> cardList;

    public static final MutableLiveData<FleetOffer> paymentOptions;

    public static final MutableLiveData<CostCenter> businessType;

    public static final MutableLiveData<ExpenseCode> cryptoType;

    public static final MutableLiveData<Integer> pageIndex;

    public static final MutableLiveData<InfoMessage> paymentStatus;

    public static final MutableLiveData<Boolean> isRedirecting;

    public static final MutableLiveData<PaymentMethod> currentPaymentMethod;

    public static final MutableLiveData<FareQuote> paymentOption;

    public static final MutableLiveData<List<List<BookingSummary>>> groupedItems;

    public static final MutableLiveData<String> transactionId;

    public static final MutableLiveData<Boolean> isVerified;

    public static final MutableLiveData<Position> paymentResult;

    /**
     * allowedCurrencies survives both resets, while both resets clear currency.
     */
    public static final MutableLiveData<List<String>> allowedCurrencies;

    public static final MutableLiveData<String> currency;

    public static final MutableLiveData<XSell> paymentMethodRequest;

    public static final MutableLiveData<Booking.BookingStatus> bankDetails;

    public static final MutableLiveData<Boolean> isSaving;

    public static final MutableLiveData<MicroVehicle> billingAddress;

    public static final MutableLiveData<Long> orderId;

    public static final MutableLiveData<Long> invoiceId;

    public static final MutableLiveData<Long> profileId;

    public static final MutableLiveData<Long> cardExpiryTime;

    public static final MutableLiveData<Long> transactionTimestamp;

    public static final MutableLiveData<String> cardNumber;

    public static final MutableLiveData<FentetixMessages> receipt;

    public static final MutableLiveData<FentetixPriceRate> paymentError;

    public static final MutableLiveData<FentetixSummary> walletInfo;

    public static final MutableLiveData<String> walletAddress;

    public static final MutableLiveData<WebViewOpen> defaultCard;

    public static final MutableLiveData<Boolean> isDefaultCardSet;

    public static final BooleanLiveData cardAddEvent;

    public static final BooleanLiveData cardRemoveEvent;

    public static final BooleanLiveData refreshEvent;

    static {
        loadingState = new MutableLiveData<>();
        cardSelection = new MutableLiveData<>();
        cashAvailable = new MutableLiveData<>();
        // This seed does not outlive class loading, because resetPaymentState at the end of this
        // block passes null to paymentNote.
        MutableLiveData<String> imageState = new MutableLiveData<>();
        imageState.setValue("");
        paymentNote = imageState;
        selectedCardItem = new MutableLiveData<>();
        cryptoAvailable = new MutableLiveData<>();
        totalAmount = new MutableLiveData<>();
        selectedOrder = new MutableLiveData<>();
        selectedProfile = new MutableLiveData<>();
        amount = new MutableLiveData<>();
        fee = new MutableLiveData<>();
        limit = new MutableLiveData<>();
        minimumAmount = new MutableLiveData<>();
        maximumAmount = new MutableLiveData<>();
        tax = new MutableLiveData<>();
        cardToken = new MutableLiveData<>();
        discount = new MutableLiveData<>();
        shippingCost = new MutableLiveData<>();
        subtotal = new MutableLiveData<>();
        isSubscription = new MutableLiveData<>();
        promoCode = new MutableLiveData<>();
        timestamp = new MutableLiveData<>();
        currentCard = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        paymentSession = new MutableLiveData<>();
        isLoadingCards = new MutableLiveData<>();
        selectedIndex = new MutableLiveData<>();
        pendingCard = new MutableLiveData<>();
        cardList = new MutableLiveData<>();
        paymentOptions = new MutableLiveData<>();
        businessType = new MutableLiveData<>();
        cryptoType = new MutableLiveData<>();
        pageIndex = new MutableLiveData<>();
        paymentStatus = new MutableLiveData<>();
        isRedirecting = new MutableLiveData<>();
        currentPaymentMethod = new MutableLiveData<>();
        paymentOption = new MutableLiveData<>();
        groupedItems = new MutableLiveData<>();
        transactionId = new MutableLiveData<>();
        isVerified = new MutableLiveData<>();
        paymentResult = new MutableLiveData<>();
        cardAddEvent = new BooleanLiveData();
        cardRemoveEvent = new BooleanLiveData();
        allowedCurrencies = new MutableLiveData<>();
        currency = new MutableLiveData<>();
        paymentMethodRequest = new MutableLiveData<>();
        bankDetails = new MutableLiveData<>();
        refreshEvent = new BooleanLiveData();
        isSaving = new MutableLiveData<>();
        billingAddress = new MutableLiveData<>();
        orderId = new MutableLiveData<>();
        invoiceId = new MutableLiveData<>();
        profileId = new MutableLiveData<>();
        cardExpiryTime = new MutableLiveData<>();
        transactionTimestamp = new MutableLiveData<>();
        cardNumber = new MutableLiveData<>();
        receipt = new MutableLiveData<>();
        paymentError = new MutableLiveData<>();
        walletInfo = new MutableLiveData<>();
        walletAddress = new MutableLiveData<>();
        defaultCard = new MutableLiveData<>();
        isDefaultCardSet = new MutableLiveData<>();
        new BooleanLiveData();
        // Must stay last, because resetPaymentState dereferences nearly every holder and any
        // unassigned one would still be null and throw.
        PaymentStore paymentStore = instance;
        paymentStore.resetPaymentState();
    }

    /**
     * Exposes loadingState, which neither reset method touches, so it keeps its value across
     * resets.
     */
    @Override
    public MutableLiveData<Boolean> getEnabled() {
        return loadingState;
    }

    /**
     * True when cardNumber or cardToken returns non-null from d(). Only null counts as missing,
     * and contents are not inspected.
     */
    public final boolean hasPaymentToken() {
        if (cardNumber.getValue() == null) {
            return cardToken.getValue() != null;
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
        cardSelection.setValue(null);
        cashAvailable.setValue(Boolean.valueOf(i != 0));
        paymentNote.setValue(null);
        selectedCardItem.setValue(null);
        cryptoAvailable.setValue(Boolean.valueOf(i != 0));
        selectedOrder.setValue(null);
        amount.setValue(Long.valueOf(i));
        fee.setValue(Long.valueOf(i));
        limit.setValue(Long.valueOf(i));
        minimumAmount.setValue(Long.valueOf(i));
        maximumAmount.setValue(Long.valueOf(i));
        tax.setValue(Long.valueOf(i));
        discount.setValue(Long.valueOf(i));
        shippingCost.setValue(Long.valueOf(i));
        subtotal.setValue(Long.valueOf(i));
        cardToken.setValue(null);
        totalAmount.setValue(Long.valueOf(i));
        isLoadingCards.setValue(Boolean.valueOf(i != 0));
        currentCard.setValue(null);
        pendingCard.setValue(null);
        paymentStatus.setValue(null);
        isRedirecting.setValue(Boolean.valueOf(i != 0));
        cardList.setValue(null);
        paymentOptions.setValue(null);
        paymentSession.setValue(null);
        currentPaymentMethod.setValue(null);
        paymentOption.setValue(null);
        groupedItems.setValue(null);
        transactionId.setValue(null);
        isVerified.setValue(Boolean.valueOf(i != 0));
        paymentResult.setValue(null);
        isSubscription.setValue(Boolean.valueOf(i != 0));
        promoCode.setValue(null);
        currency.setValue(null);
        paymentMethodRequest.setValue(null);
        bankDetails.setValue(null);
        isSaving.setValue(Boolean.valueOf(i != 0));
        billingAddress.setValue(null);
        orderId.setValue(Long.valueOf(i));
        invoiceId.setValue(Long.valueOf(i));
        profileId.setValue(Long.valueOf(i));
        cardExpiryTime.setValue(Long.valueOf(i));
        transactionTimestamp.setValue(Long.valueOf(i));
        cardNumber.setValue(null);
        receipt.setValue(null);
        walletInfo.setValue(null);
        paymentError.setValue(null);
        walletAddress.setValue(null);
        errorMessage.setValue(null);
        // selectedIndex gets null rather than 0, so code reading it must handle a missing index.
        selectedIndex.setValue(null);
        defaultCard.setValue(null);
        isDefaultCardSet.setValue(Boolean.valueOf(i != 0));
        businessType.setValue(null);
        cryptoType.setValue(null);
        // pageIndex is the only holder reset to a non-zero value, 1.
        pageIndex.setValue(1);
    }

    /**
     * Narrower reset that keeps cardSelection, cashAvailable, paymentNote, selectedCardItem,
     * cardList, paymentOptions, currentPaymentMethod, isVerified, promoCode, businessType,
     * cryptoType and pageIndex. Because paymentOptions survives, SelectPaymentMethodAction keeps
     * checking against the same offer. Every holder it does reset gets the same value as in
     * resetPaymentState.
     */
    public final void resetPartialState() {
        cryptoAvailable.setValue(Boolean.valueOf(0 != 0));
        selectedOrder.setValue(null);
        amount.setValue(0L);
        fee.setValue(0L);
        limit.setValue(0L);
        minimumAmount.setValue(0L);
        maximumAmount.setValue(0L);
        tax.setValue(0L);
        discount.setValue(0L);
        shippingCost.setValue(0L);
        subtotal.setValue(0L);
        cardToken.setValue(null);
        totalAmount.setValue(0L);
        isLoadingCards.setValue(Boolean.valueOf(0 != 0));
        currentCard.setValue(null);
        pendingCard.setValue(null);
        paymentStatus.setValue(null);
        isRedirecting.setValue(Boolean.valueOf(0 != 0));
        paymentSession.setValue(null);
        paymentOption.setValue(null);
        groupedItems.setValue(null);
        transactionId.setValue(null);
        paymentResult.setValue(null);
        isSubscription.setValue(Boolean.valueOf(0 != 0));
        currency.setValue(null);
        paymentMethodRequest.setValue(null);
        bankDetails.setValue(null);
        isSaving.setValue(Boolean.valueOf(0 != 0));
        billingAddress.setValue(null);
        orderId.setValue(0L);
        invoiceId.setValue(0L);
        profileId.setValue(0L);
        cardExpiryTime.setValue(0L);
        transactionTimestamp.setValue(0L);
        cardNumber.setValue(null);
        receipt.setValue(null);
        walletInfo.setValue(null);
        paymentError.setValue(null);
        walletAddress.setValue(null);
        errorMessage.setValue(null);
        selectedIndex.setValue(null);
        defaultCard.setValue(null);
        isDefaultCardSet.setValue(Boolean.valueOf(0 != 0));
    }
}
