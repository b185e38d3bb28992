/*
 * No-argument callback that passes its onDone action to the view model dispatcher's dispatch
 * method. It differs from PostLoginAction only in calling dispatch instead of enqueue.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReceiptCallbackLambda extends Lambda implements Function0 {
    public final MapViewModel this$0;
    public final Function0<Unit> $onDone;

    @Override
    public Object invoke() {
        this.this$0.getDispatcher().dispatch(this.$onDone);
        return Unit.INSTANCE;
    }

    public ReceiptCallbackLambda(MapViewModel mapViewModel, Function0<Unit> onDone) {
        super(0);
        this.this$0 = mapViewModel;
        this.$onDone = onDone;
    }
}
