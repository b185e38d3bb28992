/*
 * Supplies the fragment's arguments bundle to NavArgsLazy in EmailFragment and throws
 * IllegalStateException when the fragment has none. super(0) gives the Kotlin lambda an arity of
 * zero, matching Function0.
 */
package com.dalsalin.client.ui.profile.email;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmailFragmentArguments extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    @Override
    public Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
        return arguments;
    }

    public EmailFragmentArguments(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
