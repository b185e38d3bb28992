/*
 * Abstract data-binding base with no views of its own and one String variable, mText, whose setter
 * a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class StringBinding extends androidx.databinding.ViewDataBinding {

    public java.lang.String mText;

    public StringBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setText(@Nullable java.lang.String text);
}
