/*
 * Hands the fields of a Booking to their holders in the shared PaymentStore and DialogStateHolder
 * singletons, then selects the payment method that matches the booking.
 * BookingActions.applyBookingUpdate builds this action and dispatches it, and the dispatcher calls
 * invoke. After the fields are passed on, invoke hides a message that has already been dismissed
 * and moves the saved chat over to the new booking id. As its last step it dispatches
 * SetFleetDistanceAction, which carries the surge and a DoneCallback that wraps onDone. The
 * caller's onDone is therefore never run here directly.
 */
package app.booking.state;

import actions.ActionDispatcher;
import app.booking3.Booking;
import app.booking3.FareQuote;
import app.booking3.FleetOffer;
import kotlin.Unit;
import expense.business.PaymentMethod;
import expense.business.Surge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import intrinsics.Intrinsics;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;
import fentetix.InfoMessage;
import app.payment.SettingsProvider;
import app.ui.PreferencesProvider;

/**
 * A zero-argument Kotlin Function0, so a dispatcher can run it later.
 */
public final class ApplyBookingAction extends Lambda implements Function0 {
    public final Booking booking;
    /**
     * The completion. It is wrapped in a DoneCallback and handed on, and it is dropped on the
     * early return.
     */
    public final Function0<Unit> onDone;

    public ApplyBookingAction(Booking booking, Function0<Unit> function0) {
        // The 0 is the Lambda arity, which matches Function0.
        super(0);
        this.booking = booking;
        this.onDone = function0;
    }

    @Override // Function0
    public Object invoke() {
        Booking booking = this.booking;
        if (!booking.isActive()) {
            FareQuote payment = booking.getPayment();
            // An inactive booking with no open webview, no rating to give and no display error is
            // ignored. invoke then returns at once, leaving every holder untouched and never
            // running onDone.
            if ((payment != null ? payment.getWebviewOpen() : null) == null && !booking.getCanRate() && booking.getDisplayError() == null) {
                return Unit.INSTANCE;
            }
        }
        PaymentStore paymentStore = PaymentStore.INSTANCE;
        // Passes true only for a positive creation time, so createdTs 0 passes false.
        PaymentStore.cryptoAvailable.l(booking.getCreatedTs() > 0L);
        PaymentStore.cardSelection.l(booking.getPickup());
        DialogStateHolder dialogStateHolder = DialogStateHolder.INSTANCE;
        // The pickup also goes to DialogStateHolder.chatState, just as the destination goes to
        // placeState below, so the dialog sees the same places as PaymentStore.
        DialogStateHolder.chatState.setValue(booking.getPickup());
        PaymentStore.minimumAmount.l(booking.getBoardedTs());
        PaymentStore.selectedOrder.l(booking.getDriver2());
        PaymentStore.selectedProfile.l(booking.getVehicle3());
        PaymentStore.limit.l(booking.getDriverArrivedTs());
        PaymentStore.selectedCardItem.l(booking.getDestination());
        DialogStateHolder.placeState.setValue(booking.getDestination());
        PaymentStore.maximumAmount.l(booking.getFlowFinalizedTs());
        PaymentStore.tax.l(booking.getRideEndedTs());
        PaymentStore.cardToken.setValue(booking.getId());
        PaymentStore.isRedirecting.l((booking.isPaymentMethodLocked()));
        PaymentStore.shippingCost.l(booking.getCanceledByDriverTs());
        PaymentStore.discount.l(booking.getCanceledByPassengerTs());
        PaymentStore.totalAmount.l(booking.getCreatedTs());
        PaymentStore.amount.l(booking.getVehicleAssignedTs());
        PaymentStore.allowedCurrencies.l(booking.getTips());
        PaymentStore.isSubscription.setValue(booking.isActive());
        PaymentStore.paymentOption.l(booking.getPayment());
        PaymentStore.currentPaymentMethod.l(booking.getPaymentMethod3());
        PaymentStore.paymentMethodRequest.l(booking.getXSell());
        PaymentStore.bankDetails.l(booking.getStatus3());
        PaymentStore.subtotal.l(booking.getEtaMs());
        PaymentStore.isLoadingCards.l(booking.getCanRate());
        PaymentStore.groupedItems.l(booking.getReceipt());
        PaymentStore.transactionId.l(booking.getReceiptDetails());
        // The fleet is passed on only when it is present, so a booking with no selected fleet
        // leaves the earlier value in paymentOptions.
        FleetOffer fleetOffer = booking.getSelectedFleet();
        if (fleetOffer != null) {
            PaymentStore.paymentOptions.l(fleetOffer);
        }
        // A display error is published only if its id differs both from the id of the current
        // paymentStatus and from the id saved under "dismissed_error_message". For example, with a
        // current status id "a", a new error with id "a" sets dismissed to 1 and null is passed
        // instead.
        InfoMessage infoMessage = booking.getDisplayError();
        if (infoMessage != null) {
            InfoMessage currentStatus = PaymentStore.paymentStatus.d();
            int dismissed;
            if (!Intrinsics.areEqual(currentStatus == null ? null : currentStatus.getId(), infoMessage.getId())) {
                String id = infoMessage.getId();
                SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
                if (!Intrinsics.areEqual(id, new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr…xt.MODE_PRIVATE\n        )")).s("dismissed_error_message"))) {
                    dismissed = 0;
                } else {
                    dismissed = 1;
                }
            } else {
                dismissed = 1;
            }
            if (dismissed != 0) {
                infoMessage = null;
            }
        } else {
            infoMessage = null;
        }
        // paymentStatus always receives the result, which is null when the booking has no error or
        // the error was filtered out above.
        PaymentStore.paymentStatus.l(infoMessage);
        PaymentMethodsUpdater paymentMethodsUpdater = new PaymentMethodsUpdater();
        // The switch needs getPaymentMethod3() and its type to be non-null. A null enum in a
        // switch throws NullPointerException.
        PaymentMethod.PaymentMethodType paymentType = booking.getPaymentMethod3().getType();
        switch (paymentType) {
            // For a card, the open webview goes to pendingCard and the card is looked up in
            // CardState.cardOptions by cardId.
            case Card: {
                androidx.lifecycle.y_2 pendingCard = PaymentStore.pendingCard;
                FareQuote payment2 = booking.getPayment();
                pendingCard.l(payment2 != null ? payment2.getWebviewOpen() : null);
                CardState cardState = CardState.INSTANCE;
                List<PaymentMethod> list = CardState.cardOptions.d();
                PaymentMethod paymentMethod = null;
                // Takes the first option whose cardId matches. If the option list is null or no
                // option matches, null is passed to selectPaymentMethod.
                if (list != null) {
                    Iterator<PaymentMethod> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        PaymentMethod next = iterator.next();
                        if (next.getCardId() == booking.getPaymentMethod3().getCardId()) {
                            paymentMethod = next;
                            break;
                        }
                    }
                }
                PaymentMethodsUpdater.selectPaymentMethod(paymentMethodsUpdater, paymentMethod, booking.getSelectedTip(), null, 4);
                break;
            }
            // For crypto, pendingCard is cleared and the webview goes to currentCard instead, so
            // at most one of the two ends up holding it.
            case Crypto: {
                PaymentStore.pendingCard.l(null);
                androidx.lifecycle.y_2 currentCard = PaymentStore.currentCard;
                FareQuote payment3 = booking.getPayment();
                currentCard.l(payment3 != null ? payment3.getWebviewOpen() : null);
                CardState cardState = CardState.INSTANCE;
                PaymentMethodsUpdater.selectPaymentMethod(paymentMethodsUpdater, CardState.cryptoOption.getValue(), booking.getSelectedTip(), null, 4);
                break;
            }
            // For cash, no tip is passed, unlike the card and crypto branches, which both pass
            // booking.getSelectedTip().
            case Cash: {
                PaymentStore.pendingCard.l(null);
                CardState cardState = CardState.INSTANCE;
                PaymentMethodsUpdater.selectPaymentMethod(paymentMethodsUpdater, CardState.cashOption.getValue(), null, null, 6);
                break;
            }
            // Any other payment type leaves the selection as it was.
            default:
                break;
        }
        new Semaphore(1);
        String bookingId = booking.getId();
        // Throws if the booking id is null, before any chat data is touched.
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        androidx.appcompat.widget.l_2 prefs = new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr…xt.MODE_PRIVATE\n        )"));
        // A new booking drops the chat kept for the previous one.
        if (!Intrinsics.areEqual(bookingId, prefs.s("chat_id"))) {
            androidx.appcompat.widget.l_2 chatPrefs = new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr…xt.MODE_PRIVATE\n        )"));
            chatPrefs.A("chat_id");
            chatPrefs.A("chat");
            prefs.x("chat_id", bookingId);
        }
        // The chain goes on through SetFleetDistanceAction. onDone runs only through the
        // DoneCallback built from it.
        ActionDispatcher selectionActions = new SelectionActions();
        Surge surge = booking.getSurge();
        DoneCallback doneCallback = new DoneCallback(onDone);
        selectionActions.dispatch(new SetFleetDistanceAction(surge, doneCallback));
        return Unit.INSTANCE;
    }

}
