/*
 * Store action built by PaymentActions.updateCards. When run, it sets BookingUiState.history to
 * the given place suggestions and then calls the optional completion callback, so the callback
 * runs after the list is set.
 */
package app.booking.state;

import kotlin.Unit;
import java.util.List;
import fentetix.PlaceSuggestion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetCardsAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $onComplete;
    public final List<PlaceSuggestion> $result;

    public SetCardsAction(List<PlaceSuggestion> list, Function0<Unit> function0) {
        super(0);
        this.$result = list;
        this.$onComplete = function0;
    }

    @Override
    public Unit invoke() {
        BookingUiState.history.setValue(this.$result);
        Function0<Unit> function0 = this.$onComplete;
        // Completion is optional; null skips it.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
