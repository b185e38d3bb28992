package app.databinding;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name the first commit uses (app.databinding.NullChecks). */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
