package androidx.navigation.fragment;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** R8-merged static helpers; E = Navigation.findNavController(activity, viewId). */
public final class a_2 {

    private a_2() {
    }

    public static NavController E(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
