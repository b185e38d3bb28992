/*
 * Binding for a FrameLayout progress overlay that binds no data. c() only clears the pending bit,
 * n() reports no observed changes, and j() sets bit 1, the only flag that h() can see.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class ProgressOverlayBinding extends EmptyBaseBinding {

    public long dirtyFlags;

    public ProgressOverlayBinding(DataBindingComponent bindingComponent, View view) {
        // Asks for a single entry, index 0, which the constructor casts to the root FrameLayout
        // and clears the tag of.
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 1, null, null));
    }

    private ProgressOverlayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        q();
    }

    @Override
    public boolean n(int index, Object value, int sourceId) {
        // No source slots exist, so every change notification returns false and marks nothing
        // dirty.
        return false;
    }
}
