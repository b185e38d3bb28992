package bindingadapters;

import android.view.View;

import app.ride.whereto.WhereToViewModel;

/**
 * The enabled binding adapter (WhereToViewModel.setViewEnabled) under the name the bindings call.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static void setViewEnabled(View view, boolean enabled) {
        WhereToViewModel.setViewEnabled(view, enabled);
    }
}
