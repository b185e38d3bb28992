package no;

import kotlin.jvm.functions.Function15;

/** kotlin.jvm.functions.Function15 under the name the first commit uses. */
public interface g_2<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, R> extends Function15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, R> {
}
