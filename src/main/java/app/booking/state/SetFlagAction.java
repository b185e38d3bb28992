/*
 * Writes the given boolean into AppConfig.networkAvailable. It takes no callback, unlike
 * SetFlagAndRunAction, which writes to AppConfig.flagWithDone instead.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetFlagAction extends Lambda implements Function0 {

    public final boolean flag;

    public SetFlagAction(boolean flag) {
        super(0);
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        AppConfig.networkAvailable.setValue(Boolean.valueOf(this.flag));
        return Unit.INSTANCE;
    }
}
