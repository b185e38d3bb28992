package no;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2 under the name the first commit uses, whose invoke is written
 * S(a, b).
 */
public interface p<P1, P2, R> extends Function2<P1, P2, R> {

    R S(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return S(first, second);
    }
}
