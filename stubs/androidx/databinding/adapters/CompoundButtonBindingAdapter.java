// Stand-in for the data binding adapters library (androidx.databinding:databinding-adapters),
// which the registry does not serve. Only the adapters the app's bindings call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** The android:checked binding adapter of CompoundButton. */
public class CompoundButtonBindingAdapter {

    /** Sets the state only when it differs, so no listener is told of a non-change. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
