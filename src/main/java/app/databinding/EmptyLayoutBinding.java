/*
 * Binding for a layout whose only mapped view is a ConstraintLayout root; it has no variables or
 * observed fields, so rebinding only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class EmptyLayoutBinding extends ProgressTextBinding {

    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces this
     * initial value with 1, the only bit used.
     */
    public long dirtyFlags = -1L;

    public EmptyLayoutBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // With one slot and no id table, mapBindings puts the root at index 0; its tag is cleared
        // and the binding is stored on the view under R.id.dataBinding.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];

        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }
}
