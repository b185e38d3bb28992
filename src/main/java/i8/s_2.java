package i8;

import com.google.android.gms.common.internal.Preconditions;

/** Play services' Preconditions under the name the first commit uses: k and l are checkState. */
public final class s_2 {
    private s_2() {
    }

    public static void k(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void l(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
