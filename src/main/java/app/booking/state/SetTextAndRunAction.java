/*
 * Writes a string into AppConfig.text with setValue, then runs the optional callback. A null text
 * is written as it is, with no check on the value.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetTextAndRunAction extends Lambda implements Function0 {

    public final String text;

    public final Function0<Unit> onDone;

    public SetTextAndRunAction(String text, Function0<Unit> onDone) {
        super(0);
        this.text = text;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        AppConfig.text.setValue(this.text);
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
