package checks;

/** Kotlin's Intrinsics under the name the first commit uses: h1.Intrinsics's members. */
public final class Intrinsics extends h1.Intrinsics {

    private Intrinsics() {
    }
}
