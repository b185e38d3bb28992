/*
 * Abstract binding that holds only a RecyclerView. Its constructor forwards the binding component,
 * root and local field count to ViewDataBinding and keeps the list view for callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Binding classes between xml views and view logic

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerListBinding2(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }


}
