package com.dalsalin.client.ui.order_history.details;

import android.os.Bundle;
import android.support.v4.media.d_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment's arguments bundle to NavArgsLazy. When no arguments were set, it throws
 * IllegalStateException naming the fragment instead of returning null.
 */
public final class ArgumentsProvider extends Lambda implements Function0<Bundle> {
    public final Fragment fragment;

    @Override
    public Bundle invoke() {
        Bundle bundle = this.fragment.D;
        if (bundle == null) {
            throw new IllegalStateException(l_2.b(d_2.a("Fragment "), this.fragment, " has null arguments"));
        }
        return bundle;
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
