/*
 * Abstract base for a layout that wraps an included WebViewBinding2, fixed at construction in the
 * final includedBinding field, together with a nullable DismissAction view model variable whose
 * setter subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callbacks.DismissAction;

// Binding classes between xml views and view logic

public abstract class WebViewLayoutBinding extends ViewDataBinding {

    // variables
    @Nullable
    public final WebViewBinding2 includedBinding;
    @Nullable
    public DismissAction viewModel;

    public WebViewLayoutBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , WebViewBinding2 includedBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
    }

    public abstract void setViewModel(@Nullable DismissAction viewModel);


}
