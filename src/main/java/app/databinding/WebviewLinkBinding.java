/*
 * Binds a row that shows an underlined link text and an included web view layout to a
 * LinkViewModel. The outer binding observes the included binding in slot 0. invalidateAll,
 * setLifecycleOwner and hasPendingBindings each also reach into the included binding, so the two
 * stay in step. executeBindings rebuilds the link and hands the model to the included binding only
 * when the model changed or a full rebind is due, but it always runs the included binding's own
 * pending work.
 */
package app.databinding;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalsalin.client.R;
import link.LinkViewModel;
import app.camera.AppStrings;
import adapters.TextAdapter;

public class WebviewLinkBinding extends ViewModelRowBinding {
    /**
     * One entry per view of the layout; the include sits inside view 0 and lands at bindings index
     * 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public LinkClickListener linkClick;
    // Bit 0 marks the included web view binding, bit 1 the view model, bit 2 a full rebind.
    public long dirtyFlags = -1;

    static {
        includes.setIncludes(0, new String[]{"layout__webview"}, new int[]{2}, new int[]{R.layout.layout__webview});
    }

    public WebviewLinkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, null));
    }

    private WebviewLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the included binding, with the link text at index 1 and the
        // included binding at index 2.
        super(bindingComponent, root, 1, (TextView) bindings[1], (WebViewBinding2) bindings[2]);

        linkText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding included = this.webBinding;
        if (included != null) {
            // Routes the included binding's rebind requests through this outer binding.
            included.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LinkViewModel model = this.mViewModel;
        // Mask 6 is view model (2) or full rebind (4); the included binding's bit, value 1, is
        // left out, so its changes only reach executeBindingsOn below.
        long linkDirty = j & 6;
        LinkClickListener linkClickValue = null;
        SpannableString spannableString;
        if (linkDirty != 0 && model != null) {
            String linkStr = AppStrings.getStringChecked(R.string.label_see_how_it_works, "App.instance.getString(id)");
            spannableString = SpannableString.valueOf(linkStr);
            // The underline covers the whole string, from 0 to its length.
            spannableString.setSpan(new UnderlineSpan(), 0, linkStr.length(), 0);
            if (linkClick == null) {
                linkClickValue = new LinkClickListener();
                linkClick = linkClickValue;
            } else {
                linkClickValue = linkClick;
            }
            linkClickValue.viewModel = model;
        } else {
            spannableString = null;
        }
        if (linkDirty != 0) {
            linkText.setOnClickListener(linkClickValue);
            TextAdapter.setText(linkText, spannableString);
            // With no model the link loses its listener and text, and the included binding
            // receives null.
            webBinding.setWebModel(model);
        }
        // Runs outside the mask, so changes pending in the included binding are applied on every
        // pass.
        executeBindingsOn(webBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (webBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Also marks the included binding for a full pass, so both redraw together.
        webBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                WebViewBinding2 included = (WebViewBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding's LiveData observations follow the same lifecycle owner.
        webBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(LinkViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public static class LinkClickListener implements View.OnClickListener {
        public LinkViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            viewModel.viewEvent.setValue(Boolean.TRUE);
        }
    }
}
