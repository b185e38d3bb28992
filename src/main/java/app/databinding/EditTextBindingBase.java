/*
 * Keeps the layout's EditText as the public final inputField and passes the other three
 * constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final EditText inputField;

    public EditTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = editText;
    }
}
