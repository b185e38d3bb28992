package ride;

/**
 * A screen fragment of the app (every lm.HostFragment is one), as FragmentRunnable names the
 * fragment whose delayed work it runs.
 */
public interface RideFragment {
}
