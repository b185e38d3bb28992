package h1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under the name the first commit uses: h = checkNotNullParameter, b = areEqual,
 * g = checkNotNullExpressionValue, p = stringPlus, r = throwUninitializedPropertyAccessException.
 */
public final class c_2 {

    private c_2() {
    }

    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String p(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static void r(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
