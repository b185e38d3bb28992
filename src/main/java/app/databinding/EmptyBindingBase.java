/*
 * Base binding that passes the component, root and local field count to ViewDataBinding and keeps
 * none of the four views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {
    public EmptyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View view, ImageView imageView2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
