package no;

import kotlin.jvm.functions.Function9;

/** kotlin.jvm.functions.Function9 under the name the first commit uses. */
public interface w_2<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> {
}
