package no;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 under the name the first commit uses, whose invoke is written f().
 */
public interface a_2<R> extends Function0<R> {

    R f();

    @Override
    default R invoke() {
        return f();
    }
}
