/*
 * Hosts an included top bar layout, bound as a StatusHeaderBinding in actionHandler, and passes
 * the FormViewModel toolbar state down to it. setToolbarState() sets bit 0x2 and j() sets 0x8. c()
 * calls setStatus() on the include when either bit is set, then always runs the include's own
 * pending bindings, so both are updated in one pass. h(), j() and setLifecycleOwner() each forward
 * to the include as well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.form.FormViewModel;
import com.dalsalin.client.R;

// Binding classes between xml views and view logic

public class TopBarHostBinding extends ViewBindingBase {

    /**
     * Records one include: the view at slot 0 holds the top_bar__layout include, which is bound at
     * slot 1 with the layout R.layout.top_bar__layout.
     */
    public static final ViewDataBinding.e_2 sIncludes;
    static {
        // views
        sIncludes = new ViewDataBinding.e_2(2);
        final String[] listActionsIncludes = new String[]{"top_bar__layout"};
        sIncludes.setIncludes(0, listActionsIncludes, new int[]{1}, new int[]{R.layout.top_bar__layout});
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public TopBarHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the ConstraintLayout root and 1 is the included binding.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 2, sIncludes, null));
    }

    private TopBarHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the include itself, which n() handles as localFieldId 0.
        super(bindingComponent, root, 1, (StatusHeaderBinding) bindings[1]);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // the included layout reports to this binding
        if (this.actionHandler != null) {
            this.actionHandler.mContainingBinding = this;
        }
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionHandler((StatusHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionHandler(StatusHeaderBinding actionHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormViewModel toolbarState = this.toolbarState;

        // 0xa means toolbarState (0x2) or a full rebind (0x8). A null toolbarState is passed on
        // unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionHandler.setStatus(toolbarState);
        }
        executeBindingsOn(this.actionHandler);
    }
    // dirty flag
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work here too.
        if (actionHandler.h()) {
            return true;
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        // Because the include is reset as well, a full rebind of the host also redraws the top
        // bar.
        this.actionHandler.j();
        q();
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner, so its LiveData-backed bindings follow
        // the host's lifecycle.
        this.actionHandler.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setToolbarState(@Nullable FormViewModel toolbarState) {
        this.toolbarState = toolbarState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        q();
    }
    @Override
    public void setRouteState(@Nullable app.history.PlaceholderViewModel routeState) {
    }
}
