package o;

import kotlin.jvm.functions.Function1;

/**
 * androidx.arch.core.util.Function under the name the first commit uses. It is a Kotlin Function1
 * too (invoke runs apply), so its mappers go to Transformations.map as the lifecycle library
 * takes them.
 */
public interface Function<I, O> extends androidx.arch.core.util.Function<I, O>, Function1<I, O> {

    @Override
    default O invoke(I input) {
        return apply(input);
    }
}
