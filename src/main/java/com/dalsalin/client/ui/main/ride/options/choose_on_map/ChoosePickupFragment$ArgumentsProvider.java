/*
 * Lazily hands a fragment's argument Bundle to the navigation-arguments reader for the pickup
 * screen. When the fragment has no arguments it throws an IllegalStateException that names the
 * fragment, instead of returning null.
 */
package com.dalsalin.client.ui.main.ride.options.choose_on_map;

import android.os.Bundle;
import android.support.v4.media.d_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChoosePickupFragment$ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public ChoosePickupFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(l_2.b(d_2.a("Fragment "), this.fragment, " has null arguments"));
    }
}
