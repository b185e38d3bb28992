/*
 * Store action that, when run, wraps its message in a PaymentErrorAction and passes that to m on
 * PaymentChannels.profile.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowMessageAction extends Lambda<Unit> implements Function0<Unit> {
    public final String $message;

    public ShowMessageAction(String str) {
        super(0);
        this.$message = str;
    }

    @Override
    public Unit invoke() {
        PaymentChannels.profile.m(new PaymentErrorAction(this.$message));
        return Unit.INSTANCE;
    }
}
