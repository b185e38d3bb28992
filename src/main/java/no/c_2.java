package no;

import kotlin.jvm.functions.Function11;

/** kotlin.jvm.functions.Function11 under the name the first commit uses. */
public interface c_2<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> {
}
