package runtime;

/** Compose's Composer under the name the first commit uses (composable lambdas take it). */
public interface h_2 extends androidx.compose.runtime.Composer {
}
