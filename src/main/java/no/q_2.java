package no;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under the name the first commit uses. */
public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
