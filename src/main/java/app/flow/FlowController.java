/*
 * Keeps the ride flow's current FlowState in shared static holders and moves it between screens.
 * determineState derives a FLOW state from PaymentStore values, checked in a fixed priority order.
 * updateState is the back step: depending on the current state, it clears some store values and
 * derives again, posts a reset, or launches a background job. setState accepts only OPTIONS
 * states, and navigate, open, setValue, close and back are aliases over these. Every member is
 * static, so all callers work on the same holders.
 */
package app.flow;

import actions.ActionDispatcher;
import app.booking3.Booking;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import maps.MapConfig;
import fentetix.WebViewOpen;
import androidx.lifecycle.MutableLiveData;
import app.booking.state.BookingActions;
import app.booking.state.ContinueBookingAction;
import app.booking.state.DialogStateHolder;
import app.booking.state.FleetStore;
import app.booking.state.PaymentStore;
import app.ui.BooleanLiveData;
import app.ui.OwnerAwareLiveData;

import java.util.concurrent.Semaphore;
import state.ImageState;

public final class FlowController {
    public static final FlowController INSTANCE = null;
    /**
     * Holds the flow's current state; MapViewModel exposes this same object as flowState, and
     * MapReadyCallback reads it once the map is ready.
     */
    public static final ImageState<FlowState> stateLiveData;
    /**
     * Bottom sheet visibility, reached through MapViewModel.setBottomSheetVisible and exposed
     * there as bottomSheetVisibleState.
     */
    public static final ImageState<Boolean> bottomSheetVisible;
    public static final OwnerAwareLiveData navigationEvents;
    /**
     * Given true by updateState for the states whose back step resets the flow instead of deriving
     * a new state.
     */
    public static final BooleanLiveData resetEvents;

    static {
        stateLiveData = new ImageState<>();
        navigationEvents = new OwnerAwareLiveData();
        resetEvents = new BooleanLiveData();
        // These instances are created without being kept.
        new Semaphore(1);
        new ImageState<>();
        bottomSheetVisible = new ImageState<>();
        new ImageState<>();
    }

    /**
     * Handles a back step: OPTIONS screens fall back to the derived flow state, and FLOW states
     * each take their own case. Example: from Rent, the holder first gets WhereTo, and
     * determineState then hands over whatever the store values call for, which may again be
     * WhereTo.
     */
    public static final void updateState() {
        ImageState<FlowState> states = stateLiveData;
        FlowState current = states.getValue();
        // Any OPTIONS state re-derives the flow except FentetixEnding, which stays as it is.
        // A null state falls through to the branch below.
        if ((current == null ? null : current.getType()) == FlowState.StateType.OPTIONS) {
            if (states.getValue() != FlowState.FentetixEnding) {
                determineState();
            }

        } else {
            current = states.getValue();
            if (current == null) {
                determineState();
            } else {
                switch(current) {
                    case Bicycles:
                    case Scooters:
                    case Rent:
                        // WhereTo is handed to the holder before determineState runs, and
                        // determineState then hands over its own pick.
                        states.l(FlowState.WhereTo);
                        determineState();
                        return;
                    case CryptoPayment:
                        // The booking continues only when a card is found and that card reports
                        // isClosable. defaultCard is tried first and currentCard is the fallback;
                        // with no card, or a card that is not closable, nothing happens. Example:
                        // defaultCard null and currentCard closable dispatches
                        // ContinueBookingAction.
                        ActionDispatcher dispatcher = new BookingActions();
                        PaymentStore cryptoPaymentStore = PaymentStore.instance;
                        WebViewOpen card = PaymentStore.defaultCard.getValue();
                        if (card == null) {
                            card = PaymentStore.currentCard.getValue();
                            if (card == null) {
                                return;
                            }

                            if (!card.isClosable()) {
                                return;
                            }
                        } else if (!card.isClosable()) {
                            return;
                        }

                        dispatcher.dispatch(ContinueBookingAction.INSTANCE);
                        return;
                    case FleetSelect:
                        // selectedCardItem, which determineState checks for FleetSelect, is passed
                        // null together with the payment method and verification flag. The map
                        // holder cache is cleared and payment state is reset before the state is
                        // derived again.
                        MapConfig mapConfig = MapConfig.instance;
                        MapConfig.holderCache.setValue(null);
                        PaymentStore fleetPaymentStore = PaymentStore.instance;
                        PaymentStore.currentPaymentMethod.l(null);
                        PaymentStore.isVerified.l(false);
                        PaymentStore.selectedCardItem.l(null);
                        fleetPaymentStore.resetPaymentState();
                        determineState();
                        return;
                    case FentetixCanceled:
                    case FentetixStarted:
                    case FentetixReserved:
                        // These three states, and the four in the next case, only post a reset;
                        // none of them touches the store here.
                        resetEvents.l(true);
                        return;
                    case FentetixEnded:
                    case Ride:
                    case Tracking:
                    case WhereTo:
                        resetEvents.l(true);
                        return;
                    case FentetixSelect:
                        PaymentStore fentetixPaymentStore = PaymentStore.instance;
                        // isSaving is cleared so that determineState cannot return
                        // FentetixSelect again. With no payment options, a reset is posted
                        // instead.
                        PaymentStore.isSaving.l(false);
                        if (PaymentStore.paymentOptions.getValue() != null) {
                            determineState();
                            return;
                        }
                        resetEvents.l(true);
                        return;
                    case PreSearching:
                        // PreSearching has no back step; the state is left as it is.
                        return;
                    case Rating:
                        // Fleet, payment and dialog state are reset in that order, and only then
                        // is the state derived from whatever the store holds.
                        FleetStore fleetStore = FleetStore.INSTANCE;
                        FleetStore.resetFleetState();
                        PaymentStore.instance.resetPaymentState();
                        DialogStateHolder dialogStateHolder = DialogStateHolder.INSTANCE;
                        DialogStateHolder.resetStates();
                        determineState();
                        return;
                    case Searching:
                        // The back step runs as a coroutine on the IO dispatcher in GlobalScope.
                        // updateState returns before the job finishes, so any state change it
                        // makes arrives later.
                        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new BackFromFlowState3Job(null));
                        return;
                    case XSell:
                        PaymentStore xSellPaymentStore = PaymentStore.instance;
                        // bankDetails picks the job: BackFromFlowState4Job when it equals
                        // Booking.BookingStatus.Pending, BackFromFlowState5Job for any other
                        // value, null included.
                        if (PaymentStore.bankDetails.getValue() == Booking.BookingStatus.Pending) {
                            kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new BackFromFlowState4Job(null));
                            return;
                        }

                        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new BackFromFlowState5Job(null));
                        return;
                    default:
                        // Only Ending and PreAuthorize reach here, since every other FLOW state
                        // has its own case and OPTIONS states take the first branch.
                        determineState();
                        return;
                }
            }
        }
    }

    /**
     * Hands over the first state whose check matches, so earlier checks win when several store
     * values are set. Numeric values count only above zero, and null counts as 0. Example:
     * invoiceId 5 and orderId 7 give FentetixStarted, because invoiceId is checked before orderId.
     */
    public static final void determineState() {
        PaymentStore paymentStore = PaymentStore.instance;
        if (PaymentStore.pendingCard.getValue() != null) {
            stateLiveData.l(FlowState.PreAuthorize);
            return;
        }

        if (PaymentStore.defaultCard.getValue() != null) {
            stateLiveData.l(FlowState.CryptoPayment);
            return;
        }

        // areEqual with true treats null and false alike, so an unset flag never matches.
        if (kotlin.jvm.internal.Intrinsics.areEqual(PaymentStore.isDefaultCardSet.getValue(), true)) {
            stateLiveData.l(FlowState.FentetixEnded);
            return;
        }

        Number invoiceId = (Long) PaymentStore.invoiceId.getValue();
        if ((invoiceId == null ? Long.valueOf(0L) : invoiceId).longValue() > 0L) {
            stateLiveData.l(FlowState.FentetixStarted);
            return;
        }

        Number transactionTimestamp = (Long) PaymentStore.transactionTimestamp.getValue();
        if ((transactionTimestamp == null ? Long.valueOf(0L) : transactionTimestamp).longValue() > 0L) {
            stateLiveData.l(FlowState.FentetixCanceled);
            return;
        }

        Number orderId = (Long) PaymentStore.orderId.getValue();
        if ((orderId == null ? Long.valueOf(0L) : orderId).longValue() > 0L) {
            stateLiveData.l(FlowState.FentetixReserved);
            return;
        }

        if (kotlin.jvm.internal.Intrinsics.areEqual(PaymentStore.isSaving.getValue(), true)) {
            stateLiveData.l(FlowState.FentetixSelect);
            return;
        }

        // Any currentCard skips every remaining check and gives CryptoPayment, the same state a
        // defaultCard gives above.
        if (PaymentStore.currentCard.getValue() == null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(PaymentStore.isLoadingCards.getValue(), true)) {
                stateLiveData.l(FlowState.Rating);
                return;
            }

            Number tax = (Long) PaymentStore.tax.getValue();
            if ((tax == null ? Long.valueOf(0L) : tax).longValue() > 0L) {
                stateLiveData.l(FlowState.Ending);
                return;
            }

            Number minimumAmount = (Long) PaymentStore.minimumAmount.getValue();
            // Ride, Tracking and Searching also need isSubscription to be true. With minimumAmount
            // 3 but isSubscription false, the checks go on to amount.
            if ((minimumAmount == null ? Long.valueOf(0L) : minimumAmount).longValue() > 0L && kotlin.jvm.internal.Intrinsics.areEqual(PaymentStore.isSubscription.getValue(), true)) {
                stateLiveData.l(FlowState.Ride);
                return;
            }

            Number amount = (Long) PaymentStore.amount.getValue();
            if ((amount == null ? Long.valueOf(0L) : amount).longValue() > 0L && kotlin.jvm.internal.Intrinsics.areEqual(PaymentStore.isSubscription.getValue(), true)) {
                stateLiveData.l(FlowState.Tracking);
                return;
            }

            if (PaymentStore.paymentMethodRequest.getValue() != null) {
                stateLiveData.l(FlowState.XSell);
                return;
            }

            if (kotlin.jvm.internal.Intrinsics.areEqual(PaymentStore.cryptoAvailable.getValue(), true) && kotlin.jvm.internal.Intrinsics.areEqual(PaymentStore.isSubscription.getValue(), true)) {
                stateLiveData.l(FlowState.Searching);
                return;
            }

            if (PaymentStore.errorMessage.getValue() != null) {
                stateLiveData.l(FlowState.PreSearching);
                return;
            }

            if (PaymentStore.selectedCardItem.getValue() != null) {
                stateLiveData.l(FlowState.FleetSelect);
                return;
            }

            // Fallback when nothing above matched: payment state is reset before WhereTo is handed
            // over.
            paymentStore.resetPaymentState();
            stateLiveData.l(FlowState.WhereTo);
        } else {
            stateLiveData.l(FlowState.CryptoPayment);
        }
    }

    /**
     * Kotlin's checkNotNullParameter rejects a null oState with NullPointerException before the
     * type is checked. A FLOW state raises a checked Exception, and sneakyThrow rethrows it even
     * though the method declares no exception, so callers must not assume only unchecked
     * exceptions escape.
     */
    public static final void setState(FlowState oState) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oState, "oState");
            if (oState.getType() != FlowState.StateType.OPTIONS) {
                throw new Exception("Wrong state type exception - Main Flow Controller check failed");
            } else {
                stateLiveData.l(oState);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** stateLiveData under the name the ride actions read it by. */
    public static final ImageState<FlowState> state = stateLiveData;

    /** setState under the name the bindings open an OPTIONS screen by. */
    public static final void navigate(FlowState oState) {
        setState(oState);
    }

    /** setState under the other name the bindings open an OPTIONS screen by. */
    public static final void open(FlowState oState) {
        setState(oState);
    }

    /** setState under the name the active rental panel opens the details screen by. */
    public static final void setValue(FlowState oState) {
        setState(oState);
    }

    /**
     * Leaves the current flow: the state is derived again from the store, which the callers have
     * just reset, so it comes back to the start.
     */
    public static final void close() {
        determineState();
    }

    /**
     * Leaves an options screen (the fare details' OK button): the state is derived again from the
     * store, which returns to the flow's current screen.
     */
    public static final void back() {
        determineState();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
