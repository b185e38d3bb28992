package errors;

import app.booking.state.BookingActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import webview.BaseSessionAction;

/**
 * View model of the web variant of the error screen: the page state of a web screen, plus the
 * booking store's actions, through which the shown payment status is dismissed.
 */
public final class WebViewModel extends BaseSessionAction {

    public final BookingActions getActions() {
        return getAccountStore();
    }

    /**
     * Drops the shown payment status (see DismissErrorAction), then runs onDone when given.
     */
    public final void dismissError(Function0<Unit> onDone) {
        getActions().dismissErrorMessage(onDone);
    }
}
