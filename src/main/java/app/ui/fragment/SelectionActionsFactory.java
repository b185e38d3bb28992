/*
 * Singleton function returning a new SelectionActions on each call; BaseViewModel runs it once
 * through its settings lazy, whose result getSettings and its alias getters share.
 */
package app.ui.fragment;

import app.booking.state.SelectionActions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectionActionsFactory extends Lambda implements Function0 {

        public static final SelectionActionsFactory INSTANCE = new SelectionActionsFactory();
        public SelectionActionsFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SelectionActions();
        }
    }
