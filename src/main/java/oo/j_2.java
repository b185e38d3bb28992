package oo;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.Lambda (the base of Kotlin's lambda classes) under the name the first commit
 * uses.
 */
public abstract class j_2<R> extends Lambda<R> {

    public j_2(int arity) {
        super(arity);
    }
}
