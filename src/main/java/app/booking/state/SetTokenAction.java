/*
 * Store action that, when run, passes its $token string to l on CardState.errorMessage and does
 * nothing else.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetTokenAction extends Lambda<Unit> implements Function0<Unit> {
    public final String $token;

    public SetTokenAction(String str) {
        super(0);
        this.$token = str;
    }

    @Override
    public Unit invoke() {
        CardState.errorMessage.l(this.$token);
        return Unit.INSTANCE;
    }
}
