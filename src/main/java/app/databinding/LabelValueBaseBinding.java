/*
 * Abstract ViewDataBinding base with two constructors for different view arrangements; both pass
 * only the binding component, root view and observed-field count to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBaseBinding extends ViewDataBinding {

    public LabelValueBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView label, View buttonContainer, TextView value) {
        super(bindingComponent, root, localFieldCount);
    }

    public LabelValueBaseBinding(Object bindingComponent, View root, int localFieldCount, Button button, TextView label, TextView value) {
        super(bindingComponent, root, localFieldCount);
    }
}
