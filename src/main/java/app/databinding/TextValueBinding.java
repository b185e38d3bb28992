/*
 * Abstract binding with a single nullable String variable, text. The constructor only forwards to
 * ViewDataBinding, and subclasses implement setText().
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

// Binding classes between xml views and view logic

public abstract class TextValueBinding extends ViewDataBinding {

    // variables
    @Nullable
    public String text;

    public TextValueBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(@Nullable String text);


}
