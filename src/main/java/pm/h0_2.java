package pm;

import android.os.Looper;

/**
 * Picasso's Utils under the name the first commit uses: a = checkMain, b = the request's cache
 * key (its uri followed by a newline, as Picasso keys a plain uri request).
 */
public final class h0_2 {

    private h0_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    public static String b(x_2 request) {
        return request.uri + "\n";
    }
}
