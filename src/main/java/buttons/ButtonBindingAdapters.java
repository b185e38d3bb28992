package buttons;

import android.view.View;

import app.ride.whereto.WhereToViewModel;

/**
 * The enabled binding adapter (WhereToViewModel.setViewEnabled) under the name the bindings call.
 */
public final class ButtonBindingAdapters {
    private ButtonBindingAdapters() {
    }

    public static void bindEnabled(View view, boolean enabled) {
        WhereToViewModel.setViewEnabled(view, enabled);
    }
}
