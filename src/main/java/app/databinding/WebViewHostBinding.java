/*
 * Hosts an included layout__webview, bound as a WebViewBinding2 in includedBinding, and passes the
 * DismissAction view model to it through setWebModel(). setViewModel() sets bit 0x2 and j() sets
 * 0x4. c() forwards the model when either bit is set, then always runs the include's pending
 * bindings. h(), j() and setLifecycleOwner() forward to the include, so its state counts as this
 * binding's state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callbacks.DismissAction;
import com.dalsalin.client.R;

// Binding classes between xml views and view logic

public class WebViewHostBinding extends WebViewLayoutBinding {

    /**
     * Records one include: slot 0 holds layout__webview, which is bound at slot 1 with the layout
     * R.layout.layout__webview.
     */
    public static final ViewDataBinding.e_2 sIncludes;
    static {
        // views
        sIncludes = new ViewDataBinding.e_2(2);
        final String[] listActionsIncludes = new String[]{"layout__webview"};
        sIncludes.setIncludes(0, listActionsIncludes, new int[]{1}, new int[]{R.layout.layout__webview});
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public WebViewHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 2, sIncludes, null));
    }

    private WebViewHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the include, which n() handles as localFieldId 0; a
        // change there with fieldId 0 sets bit 0x1.
        super(bindingComponent, root, 1, (WebViewBinding2) bindings[1]);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // the included layout reports to this binding
        if (this.includedBinding != null) {
            this.includedBinding.mContainingBinding = this;
        }
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((WebViewBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(WebViewBinding2 includedBinding, int fieldId) {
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
        DismissAction viewModel = this.viewModel;

        // 0x6 means a new view model or a full rebind. Bit 0x1 from the include does not forward
        // the model again, but the executeBindingsOn call below still runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedBinding.setWebModel(viewModel);
        }
        executeBindingsOn(this.includedBinding);
    }
    // dirty flag
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This returns true while the include has pending work, even when this binding's own flags
        // are clear.
        if (includedBinding.h()) {
            return true;
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Because the include is reset as well, the first pass rebinds the web view layout fully.
        this.includedBinding.j();
        q();
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner as the host.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable DismissAction viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        q();
    }


}
