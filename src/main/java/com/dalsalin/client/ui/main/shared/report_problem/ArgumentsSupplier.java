/*
 * Supplies a fragment's argument bundle on request, as NavArgsLazy needs. It fails with
 * IllegalStateException naming the fragment when no arguments were set.
 */
package com.dalsalin.client.ui.main.shared.report_problem;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import android.support.v4.media.d_2;

public final class ArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Read again on every call, so arguments set after construction are still seen.
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException(l_2.b(d_2.a("Fragment "), this.fragment, " has null arguments"));
    }
}
