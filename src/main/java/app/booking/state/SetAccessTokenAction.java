/*
 * Replaces the session held in AuthState.accessToken with the given token, which may be null, and
 * then runs onDone.
 */
package app.booking.state;

import api.response.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetAccessTokenAction extends Lambda implements Function0 {
    public final AnalyticsTracker token;
    public final Function0<Unit> onDone;

    public SetAccessTokenAction(AnalyticsTracker token, Function0<Unit> onDone) {
        super(0);
        this.token = token;
        this.onDone = onDone;
    }

    @Override // Function0
    public Object invoke() {
        AuthState authState = AuthState.INSTANCE;
        AuthState.accessToken.l(token);
        Function0<Unit> function0 = onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
