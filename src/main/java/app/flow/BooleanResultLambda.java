package app.flow;

import app.geocode.ReverseGeocodingProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The reverse geocode's callback: clears the loading flag set before the request, then hands on
 * the Boolean. The result argument is ignored.
 */
public final class BooleanResultLambda extends Lambda implements Function2 {
    public final MapViewModel this$0;
    public final Function1<Boolean, Unit> $onResult;

    @Override
    public Object invoke(Object dialog, Object result) {
        // The result must be a non-null Boolean, or unboxing throws.
        boolean booleanValue = ((Boolean) result).booleanValue();
        ReverseGeocodingProvider.loading.setValue(Boolean.FALSE);
        this.$onResult.invoke(Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }

    public BooleanResultLambda(MapViewModel mapViewModel, Function1<? super Boolean, Unit> onResult) {
        super(2);
        this.this$0 = mapViewModel;
        this.$onResult = (Function1<Boolean, Unit>) (Function1) onResult;
    }
}
