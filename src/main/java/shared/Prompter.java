package shared;

import app.booking.state.CardState;

import co.q_2;

import expense.business.PaymentMethod;

import no.l_2;

public interface Prompter {
    public void show(PaymentMethod paymentMethod, boolean enabled, l_2<? super Boolean, q_2> callback);

    public final class PrompterDefaults {
        // Fills in the arguments whose bits are set in the mask with their default values
        public static void show$default(Prompter prompter, PaymentMethod paymentMethod, boolean enabled, l_2 callback, int mask, Object marker) {
            PaymentMethod method;
            // Bit 1 replaces paymentMethod with the selected card, and bit 2 forces enabled to
            // true; the callback is always passed through.
            if ((mask & 1) != 0) {
                method = CardState.selectedCard.d();
            } else {
                method = paymentMethod;
            }
            prompter.show(method, (mask & 2) != 0 ? true : enabled, callback);
        }
    }
}
