package common;

/** Play services' Objects helper under the name the first commit uses; equal hands on to Objects.equal. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return com.google.android.gms.common.internal.Objects.equal(first, second);
    }
}
