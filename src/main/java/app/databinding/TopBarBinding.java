/*
 * Binds a layout that includes top_bar__layout, passing the FormViewModel held by the base class
 * to the included StatusHeaderBinding through setStatus. setViewModel and invalidateAll only mark
 * dirty bits and request a rebind. executeBindings forwards the model when those bits are set and
 * then runs the included binding, which also shares this binding's lifecycle owner, invalidation
 * and pending-binding checks.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalin.client.BR;
import com.dalsalin.client.R;

import app.form.FormViewModel;
import app.payment.business.PaymentViewModel;

/**
 * A class used to include the top_bar__layout layout into the current layout with setting
 * required view models.
 */
public class TopBarBinding extends ModelBindingBase {

    /**
     * Two slots: slot 0 is the root ConstraintLayout, which includes top_bar__layout into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);

    static
    {
        INCLUDES.setIncludes(0,
                new String[] {"top_bar__layout"},
                new int[] {1},
                new int[] {R.layout.top_bar__layout});
    }

    public TopBarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, null));
    }

    private TopBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field, id 0, for the included header binding handled in onFieldChange.
        super(bindingComponent, view, 1, (StatusHeaderBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.includedBinding);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**  Executes binding operations. */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so changes made during the pass mark a new
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FormViewModel viewModel = super.viewModel;
        // Mask 10 is 0x2 (setViewModel) plus 0x8 (invalidateAll); bit 0x1 from a header change is
        // left out, so that case only runs the header's own pending bindings below.
        if ((dirtyFlags & 10) != 0) {
            super.includedBinding.setStatus(viewModel);
        }
        super.includedBinding.executePendingBindings();
    }

    /**
     * Bits: 0x1 header changed, 0x2 view model set, 0x8 invalidateAll; the -1 start value becomes
     * 0x8 once the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (super.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which mask 10 covers, so the next pass sends the view model to the
            // header again.
            dirtyFlags = 8 /*0x8L*/ ;
        }
        super.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((StatusHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(StatusHeaderBinding topBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1 /*0x1L*/ ;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FormViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2 /*0x2L*/ ;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setUiState(PaymentViewModel uiState) {
    }
}
