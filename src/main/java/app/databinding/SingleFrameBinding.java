/*
 * Binding for a layout with one FrameLayout and no variables or observed fields. The constructor
 * clears the frame's tag and registers the binding on the root. c() has nothing to bind and only
 * zeroes dirtyFlags, so h() reports pending work from construction until the first c() pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

// Binding classes between xml views and view logic

public class SingleFrameBinding extends EmptyBaseBinding {

    // dirty flag
    public long dirtyFlags = -1L;

    public SingleFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the other bindings here, the superclass is constructed before the view array is
        // read.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.m(bindingComponent, root, 1, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        q();
    }


}
