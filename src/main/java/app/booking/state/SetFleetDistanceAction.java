/*
 * Stores the surge in AppConfig.surge only when its multiplier exceeds 1.0 and stores null
 * otherwise, then runs the optional callback.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import expense.business.Surge;

public final class SetFleetDistanceAction extends Lambda implements Function0 {

    public final Surge surge;

    public final Function0<Unit> onDone;

    public SetFleetDistanceAction(Surge surge, Function0<Unit> onDone) {
        super(0);
        this.surge = surge;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        double multiplier;
        Surge surge = this.surge;
        if (surge == null) {
            // A missing surge is treated as a multiplier of 1.0, which leads to the null branch.
            multiplier = 1.0d;
        } else {
            multiplier = surge.getMultiplier();
        }
        // Only a surge above 1.0 is kept
        if (multiplier > 1.0d) {
            // Example: a multiplier of 1.5 keeps the surge, while exactly 1.0 or 0.8 stores null.
            AppConfig.surge.setValue(this.surge);
        } else {
            AppConfig.surge.setValue(null);
        }
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
