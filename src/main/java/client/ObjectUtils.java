package client;

import com.google.android.gms.common.internal.Objects;

/** Play services' Objects helper under the name the first commit uses; equal hands on to Objects.equal. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
