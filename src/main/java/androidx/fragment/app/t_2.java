package androidx.fragment.app;

/**
 * The FragmentActivity the first commit names androidx.fragment.app.t_2. Fragments hand out their
 * host as the library's FragmentActivity, which is not a t_2, so that is the type to hold it in.
 */
public class t_2 extends FragmentActivity {
}
