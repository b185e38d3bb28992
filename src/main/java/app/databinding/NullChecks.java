package app.databinding;

/** Kotlin's Intrinsics under the name the first commit uses (app.databinding.NullChecks). */
public final class NullChecks extends checks.NullChecks {

    private NullChecks() {
    }
}
