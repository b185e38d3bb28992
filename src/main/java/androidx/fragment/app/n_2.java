package androidx.fragment.app;

import android.os.Bundle;

/**
 * The Fragment the first commit names androidx.fragment.app.n_2. D is its argument bundle, kept
 * as the arguments are set (null until then).
 */
public class n_2 extends Fragment {

    public Bundle D;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        D = args;
    }
}
