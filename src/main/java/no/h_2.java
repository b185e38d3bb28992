package no;

import kotlin.jvm.functions.Function16;

/** kotlin.jvm.functions.Function16 under the name the first commit uses. */
public interface h_2<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, R> extends Function16<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, R> {
}
