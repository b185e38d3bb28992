package no;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 under the name the first commit uses, whose invoke is written E.
 */
public interface l_2<P, R> extends Function1<P, R> {

    R E(P p);

    @Override
    default R invoke(P p) {
        return E(p);
    }
}
