/*
 * Binds one FormViewModel to an included status header. setModel stores the model and sets dirty
 * bit 2. executeBindings copies and clears the flags under the lock, forwards the model to the
 * child through setStatus when bit 2 or the invalidate bit 8 is set, then runs the child's pending
 * bindings. onFieldChange sets bit 1 when the contained header reports a change on slot 0.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalin.client.R;

import app.form.FormViewModel;
import profile.ui.ProfileViewModel;

public class TopBarBinding2 extends ActionBarBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    public long dirtyFlags;

    static {
        // top_bar__layout is included under the root (slot 0) and mapped to slot 1, which the
        // constructor passes on as the StatusHeaderBinding.
        INCLUDES.setIncludes(0, new String[]{"top_bar__layout"}, new int[]{1}, new int[]{R.layout.top_bar__layout});
    }

    public TopBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, null));
    }

    private TopBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (StatusHeaderBinding) bindings[1]);
        // -1 marks everything dirty until invalidateAll, called last, narrows it to bit 8.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // The child is invalidated too because its own expressions are tracked by its own flags.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock the setter uses; the child is asked only when nothing is
        // pending here.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItems(ProfileViewModel items) {
    }

    @Override // app.databinding.ActionBarBinding
    public void setModel(FormViewModel model) {
        // The model is stored before the bit is set, so the pass that requestRebind schedules
        // reads it.
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Clearing under the lock keeps a bit set by a concurrent setModel for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormViewModel model2 = this.mModel;
        // 10 = invalidate 8 + model 2. For example, a pass started only by onFieldChange (bit 1)
        // skips setStatus and just lets the child rebind.
        if ((dirtyFlags2 & 10) != 0) {
            this.toolbar.setStatus(model2);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                StatusHeaderBinding statusHeaderBinding = (StatusHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }
}
