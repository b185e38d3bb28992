/*
 * Accepts an int only when c8_2.H returns nonzero for it; Place puts this object in its schema
 * array.
 */
package app.places.proto;

import h9.c8_2;

import app.messages.f2_2;

public final class ModeVerifier2 implements f2_2 {
    public static final f2_2 INSTANCE = new ModeVerifier2();

    @Override
    public boolean h(int i) {
        return c8_2.H(i) != 0;
    }
}
