package no;

import kotlin.jvm.functions.Function5;

/** kotlin.jvm.functions.Function5 under the name the first commit uses. */
public interface s_2<P1, P2, P3, P4, P5, R> extends Function5<P1, P2, P3, P4, P5, R> {
}
