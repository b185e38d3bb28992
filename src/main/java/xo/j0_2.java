package xo;

import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under the names the first commit uses: a = Default, b = IO. */
public final class j0_2 {
    public static final y_2 a = new y_2(Dispatchers.getDefault());
    public static final y_2 b = new y_2(Dispatchers.getIO());

    private j0_2() {
    }
}
