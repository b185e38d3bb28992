/*
 * A Function1 singleton that passes its String argument to Intrinsics.h under the name "it" and
 * returns Unit; FcmService uses it as its token handler.
 */
package com.dalsalin.client.business.firebase;

import kotlin.Unit;

import h1.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpStringHandler extends Lambda implements Function1 {
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    public NoOpStringHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.h((String) obj, "it");
        return Unit.INSTANCE;
    }

}
