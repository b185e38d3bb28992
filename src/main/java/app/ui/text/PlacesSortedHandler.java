/*
 * Single-argument callback that receives the sorted place list, publishes it to both the pickup
 * suggestions and the recent pickups of a PlacePickerViewModel, then clears its loading flag.
 */
package app.ui.text;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlacesSortedHandler extends Lambda implements Function1 {
    public final PlacePickerViewModel this$0;

    public PlacesSortedHandler(PlacePickerViewModel $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws here, before any field is touched.
        Intrinsics.checkNotNullParameter(list, "sortedPlaces");
        this.this$0.pickupSuggestions.setValue(list);
        this.this$0.recentPickups.setValue(list);
        // Cleared last, so observers see both lists updated before loading ends.
        this.this$0.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
