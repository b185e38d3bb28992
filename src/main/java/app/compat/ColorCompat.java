package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's colour lookup under the names the first commit uses: Resolver.getColor. */
public final class ColorCompat {

    private ColorCompat() {
    }

    public static final class Resolver {

        private Resolver() {
        }

        public static int getColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
