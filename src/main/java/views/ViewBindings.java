package views;

import android.view.View;

import app.ride.whereto.WhereToViewModel;

/**
 * The enabled binding adapter (WhereToViewModel.setViewEnabled) under the name the bindings call.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void setEnabled(View view, boolean enabled) {
        WhereToViewModel.setViewEnabled(view, enabled);
    }
}
