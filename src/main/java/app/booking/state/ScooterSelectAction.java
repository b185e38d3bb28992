package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the scooter a deep link selected, then runs onDone. The work is SetStringAndRunAction's:
 * the id lands in PaymentStore.walletAddress, which the fentetix select sheet reads to preselect
 * the vehicle with that display id. A null id clears it.
 */
public final class ScooterSelectAction extends Lambda implements Function0 {
    public final String scooterId;
    public final Function0<Unit> onDone;

    public ScooterSelectAction(String scooterId, Function0<Unit> onDone) {
        super(0);
        this.scooterId = scooterId;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        return new SetStringAndRunAction(this.scooterId, this.onDone).invoke();
    }
}
