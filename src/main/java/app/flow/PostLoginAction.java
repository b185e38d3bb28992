package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Queues onDone on the view model's dispatcher rather than running it directly.
 */
public final class PostLoginAction extends Lambda implements Function0 {
    public final MapViewModel this$0;
    public final Function0<Unit> $onDone;

    @Override
    public Object invoke() {
        this.this$0.getAccountStore().enqueue(this.$onDone);
        return Unit.INSTANCE;
    }

    public PostLoginAction(MapViewModel mapViewModel, Function0<Unit> onDone) {
        super(0);
        this.this$0 = mapViewModel;
        this.$onDone = onDone;
    }
}
