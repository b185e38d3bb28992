package app.booking.state;

import kotlin.jvm.functions.Function0;

/**
 * The channel ShowMessageAction posts its message to: each action it is given runs in order on
 * the channel's dispatcher.
 */
public final class PaymentChannels {
    public static final Channel profile = new Channel();

    private PaymentChannels() {
    }

    public static final class Channel extends actions.ActionDispatcher {
        public final void m(Function0<?> action) {
            dispatch(action);
        }
    }
}
