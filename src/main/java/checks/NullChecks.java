package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name the first commit uses (checks.NullChecks). */
public class NullChecks {

    protected NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
