/*
 * Predicate bound to a PlacePickerViewModel that answers true whenever the screen state is
 * anything other than Enabled, a null state value included.
 */
package app.ui.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsNotEnabledCheck extends Lambda implements Function0 {
    public final PlacePickerViewModel this$0;

    public IsNotEnabledCheck(PlacePickerViewModel $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    public final Object invoke() {
        return Boolean.valueOf(this.this$0.screenState.getValue() != PlacePickerViewModel.ScreenState.Enabled);
    }
}
