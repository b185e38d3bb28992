package app.booking.state;

import androidx.lifecycle.y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import pricing.CardInfo;
import pricing.PaymentSession;

/**
 * Applies whichever of card, session and index are given, then runs the callback.
 */
public final class ApplyFilterAction extends Lambda implements Function0 {

    public final CardInfo card;

    public final PaymentSession session;

    public final Integer index;

    public final Function0<Unit> onDone;

    public ApplyFilterAction(CardInfo card, PaymentSession session, Integer index, Function0<Unit> onDone) {
        super(0);
        this.card = card;
        this.session = session;
        this.index = index;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        // Each null argument leaves its store untouched.
        CardInfo card = this.card;
        if (card != null) {
            PaymentStore.cardList.l(card);
        }
        PaymentSession session = this.session;
        if (session != null) {
            PaymentStore.paymentSession.l(session);
        }
        Integer index = this.index;
        if (index != null) {
            index.intValue();
            ((y_2) PaymentStore.selectedIndex).l(index);
        }
        // onDone runs last, after all three values have been passed on.
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
