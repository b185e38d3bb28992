/*
 * Holds the shared payment-method state: the ride mode, the card list and the selected card, with
 * the cash and crypto options kept alongside them. ApplyBookingAction reads cardOptions and both
 * options to choose a method, and SetPaymentMethodAction2 changes the ride mode. reset runs once
 * when the class loads.
 */
package app.booking.state;

import kotlin.collections.EmptyList;
import expense.business.PaymentMethod;
import java.util.ArrayList;
import java.util.List;
import observable.ImageState;
import app.payment.methods.RideMode;

public final class CardState implements PaymentStateProvider {
    public static final CardState INSTANCE = new CardState();
    /**
     * The same singleton under a second name.
     */
    public static final CardState instance = INSTANCE;

    public static final ImageState<Boolean> isCardFlow = new ImageState<>();
    public static final ImageState<PaymentMethod> selectedCard = new ImageState<>();
    public static final ImageState<RideMode> paymentMethod = new ImageState<>();
    public static final ImageState<List<PaymentMethod>> cardOptions = new ImageState<>();
    /** cardOptions under the name the fleet screen reads. */
    public static final ImageState<List<PaymentMethod>> cards = cardOptions;

    /** cardOptions, for Kotlin callers (a static field has no getter there). */
    public static ImageState<List<PaymentMethod>> getCardOptions() {
        return cardOptions;
    }

    /**
     * The cash and crypto options are not given values anywhere in this class.
     */
    public static final ImageState<PaymentMethod> cashOption = new ImageState<>();
    public static final ImageState<PaymentMethod> cryptoOption = new ImageState<>();
    public static final ImageState<String> errorMessage = new ImageState<>();

    static {
        // Runs after every field initializer, because the fields come first in the text.
        INSTANCE.reset();
    }

    /**
     * Keeps only the entries of type Card. For example, [Cash, Card] gives true and [Cash] gives
     * false, and a null list counts as empty, so it gives false.
     */
    public final boolean hasCardOptions() {
        List list = (List) cardOptions.d();
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (((PaymentMethod) obj).getType() == PaymentMethod.PaymentMethodType.Card) {
                    arrayList.add(obj);
                }
            }
            list = arrayList;
        }
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        return !list.isEmpty();
    }

    /** hasCardOptions under the name the ride actions ask it by. */
    public final boolean hasCards() {
        return hasCardOptions();
    }

    @Override
    public ImageState<Boolean> getEnabled() {
        return isCardFlow;
    }

    /**
     * The selected card gets cashOption's value as it is at that moment. When the class loads,
     * this class has not yet set cashOption.
     */
    public static final void reset() {
        paymentMethod.l(RideMode.Choose);
        cardOptions.l(EmptyList.INSTANCE);
        selectedCard.l(cashOption.d());
    }
}
