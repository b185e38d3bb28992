package errors;

import app.booking.state.DismissErrorAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Back on the error screen: the shown error is dismissed, as the screen's close button does.
 */
public final class BackAction extends Lambda<Unit> implements Function0<Unit> {
    public static final BackAction instance = new BackAction();

    public BackAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        new DismissErrorAction(null).invoke();
        return Unit.INSTANCE;
    }
}
