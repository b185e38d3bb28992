/*
 * Binds a layout that has no variables: it claims the root view, stores itself on it and runs one
 * empty bind pass. That pass only clears the 0x1 flag, so hasPendingBindings is true from
 * construction until the first executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalsalin.client.R;

public class PlainBinding extends EmptyBaseBinding {

    public PlainBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is enough: slot 0 is the root view, and no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PlainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are declared, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        ((View) bindings[0]).setTag(null);
        // The binding is stored on the root so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flag completes the bind.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
