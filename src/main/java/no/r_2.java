package no;

import kotlin.jvm.functions.Function4;

/** kotlin.jvm.functions.Function4 under the name the first commit uses. */
public interface r_2<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
}
