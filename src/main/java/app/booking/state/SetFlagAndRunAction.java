/*
 * Writes the flag into AppConfig.flagWithDone, then runs onDone if present. SelectionActions
 * reaches it through setFlagAndRun and its renamed forms runChecked, execute,
 * updateCardRequirement and setLoading.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetFlagAndRunAction extends Lambda implements Function0 {

    public final boolean flag;

    public final Function0<Unit> onDone;

    public SetFlagAndRunAction(boolean flag, Function0<Unit> onDone) {
        super(0);
        this.flag = flag;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        AppConfig.flagWithDone.setValue(Boolean.valueOf(this.flag));
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
