/*
 * Binds a layout whose root ConstraintLayout holds a ComposeView, which goes to the superclass
 * from binding slot 1. It observes nothing and setViewModel ignores its argument. Its only state
 * is dirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.splash.SplashViewModel;
import com.dalsalin.client.R;

public class ComposeCardBinding extends ComposeHostBinding {

    /**
     * Maps R.id.cv_content to slot 1 of the array mapBindings fills, which the private constructor
     * casts to ComposeView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public ComposeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ComposeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observer is ever registered, so onFieldChange has no slot to
        // handle.
        super(bindingComponent, root, 0, (ComposeView)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used; it replaces the initial -1 when the constructor calls
            // this.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setViewModel(SplashViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.cv_content, 1);
    }
}
