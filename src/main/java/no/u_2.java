package no;

import kotlin.jvm.functions.Function7;

/** kotlin.jvm.functions.Function7 under the name the first commit uses. */
public interface u_2<P1, P2, P3, P4, P5, P6, P7, R> extends Function7<P1, P2, P3, P4, P5, P6, P7, R> {
}
