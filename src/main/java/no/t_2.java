package no;

import kotlin.jvm.functions.Function6;

/** kotlin.jvm.functions.Function6 under the name the first commit uses. */
public interface t_2<P1, P2, P3, P4, P5, P6, R> extends Function6<P1, P2, P3, P4, P5, P6, R> {
}
