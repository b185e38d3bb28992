package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter null check under the name the first commit uses (checks.ParameterChecks). */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
