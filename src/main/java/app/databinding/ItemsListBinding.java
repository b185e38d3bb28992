/*
 * Concrete binding for a ConstraintLayout that contains a RecyclerView. It has no variables and
 * observes no LiveData, so its rebind cycle only clears the dirty flag. invalidateAll sets one bit
 * and requests a rebind, and executeBindings resets the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;

public class ItemsListBinding extends RecyclerListBinding2 {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Maps the items_list view id to slot 1 of the array that mapBindings fills; slot 0 holds
        // the root ConstraintLayout.
        viewIds.put(R.id.items_list, 1);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * This constructor is invoked by the framework to create the binding subclass.
     */
    public ItemsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private ItemsListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        // Zero local fields because nothing here is observed, which is why onFieldChange can
        // return false unconditionally.
        super(bindingComponent, view, 0,
                (RecyclerView) bindings[1]
        );

        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        // invalidateAll runs last, after every field is assigned, so the first scheduled rebind
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            @Nullable Object variable,
            int variableId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
