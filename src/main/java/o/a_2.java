package o;

import kotlin.jvm.functions.Function1;

/**
 * androidx.arch.core.util.Function under the name the first commit uses. It is a Kotlin Function1
 * too (invoke runs apply), so the mapping can go to n0_2.a as the lifecycle library takes it.
 */
public interface a_2<I, O> extends androidx.arch.core.util.Function<I, O>, Function1<I, O> {

    @Override
    default O invoke(I input) {
        return apply(input);
    }
}
