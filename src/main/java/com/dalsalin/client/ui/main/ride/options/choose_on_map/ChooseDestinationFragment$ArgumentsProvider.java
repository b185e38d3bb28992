/*
 * Lazily supplies a fragment's argument Bundle to the navigation-arguments reader. It throws an
 * IllegalStateException whose message includes the fragment when no arguments were attached, so
 * reading the destination args never goes ahead from a null Bundle.
 */
package com.dalsalin.client.ui.main.ride.options.choose_on_map;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.support.v4.media.d_2;

public final class ChooseDestinationFragment$ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public ChooseDestinationFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(l_2.b(new StringBuilder("Fragment "), this.fragment, " has null arguments"));
    }
}
