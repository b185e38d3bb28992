/*
 * Returns a fragment's Bundle on demand and serves as the argument source for
 * PaymentFailedFragment's navigation arguments. It fails fast with an IllegalStateException that
 * names the fragment when no Bundle is present.
 */
package com.dalsalin.client.ui.main.shared.payment_failed;

import android.os.Bundle;

import androidx.fragment.app.l_2;
import androidx.fragment.app.n_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import android.support.v4.media.d_2;

public final class FragmentArgsProvider extends Lambda implements Function0 {
    public final n_2 fragment;

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.D;
        // A missing Bundle throws here on first access, so the caller never gets null and never
        // hits a null dereference later.
        if (arguments == null) {
            throw new IllegalStateException(l_2.b(d_2.a("Fragment "), this.fragment, " has null arguments"));
        }
        return arguments;
    }

    public FragmentArgsProvider(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
