package no;

import kotlin.jvm.functions.Function8;

/** kotlin.jvm.functions.Function8 under the name the first commit uses. */
public interface v_2<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> {
}
