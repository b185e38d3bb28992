package no;

import kotlin.jvm.functions.Function10;

/** kotlin.jvm.functions.Function10 under the name the first commit uses. */
public interface b_2<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> {
}
