package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.EmptyBindingBase;

/**
 * The binding base of the add-card row (EmptyBindingBase) under the name the payment-failed list
 * casts that row's binding to.
 */
public abstract class EmptyBase extends EmptyBindingBase {
    public EmptyBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView, View view,
                     ImageView imageView2, TextView textView) {
        super(bindingComponent, root, localFieldCount, imageView, view, imageView2, textView);
    }
}
