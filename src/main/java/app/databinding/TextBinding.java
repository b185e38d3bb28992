/*
 * Abstract data-binding base with no views of its own and a single nullable String variable whose
 * setter subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    // variables
    @Nullable
    public String text;
    public abstract void setText(@Nullable String text);
    public TextBinding(Object bindingComponent, View root, int localFieldCount

    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
