/*
 * Singleton function that returns a new ChatStorage on each call; BaseViewModel uses it to build
 * its workerFactory value lazily, on first access.
 */
package app.ui.fragment;

import app.booking.state.ChatStorage;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChatStorageFactory extends Lambda implements Function0 {

        public static final ChatStorageFactory INSTANCE = new ChatStorageFactory();

        public ChatStorageFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ChatStorage();
        }
    }
