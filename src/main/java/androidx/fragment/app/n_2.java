package androidx.fragment.app;

import android.os.Bundle;

/**
 * The Fragment the first commit names androidx.fragment.app.n_2. D is its argument bundle, kept
 * as the arguments are set (null until then).
 */
public class n_2 extends Fragment {

    public Bundle D;

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L0(view, savedInstanceState);
    }

    /** onViewCreated under the first commit's name, for the screens that override it so. */
    public void L0(android.view.View view, Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        u0(savedInstanceState);
    }

    /** onCreate under the first commit's name, for the screens that override it so. */
    public void u0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** requireActivity under the first commit's name. */
    public final FragmentActivity S0() {
        return requireActivity();
    }

    /** requireContext under the first commit's name. */
    public final android.content.Context T0() {
        return requireContext();
    }

    /** getString under the first commit's name. */
    public final String i0(int resId) {
        return getString(resId);
    }

    /** getResources under the first commit's name. */
    public final android.content.res.Resources e0() {
        return getResources();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        D = args;
    }
}
