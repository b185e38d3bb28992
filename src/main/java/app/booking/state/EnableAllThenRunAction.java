/*
 * Passes TRUE to l on the enabled state of every given PermissionCheck, in array order, then runs
 * the optional callback.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableAllThenRunAction extends Lambda implements Function0 {

    public final PermissionCheck[] checks;

    public final Function0<Unit> onDone;

    public EnableAllThenRunAction(PermissionCheck[] checks, Function0<Unit> onDone) {
        super(0);
        this.checks = checks;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        // An empty array enables nothing but still reaches the callback.
        for (PermissionCheck permissionCheck : this.checks) {
            permissionCheck.getEnabled().l(Boolean.TRUE);
        }
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
