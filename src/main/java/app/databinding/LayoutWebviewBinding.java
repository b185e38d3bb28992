package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

import webview.BaseSessionAction;

/**
 * Binding of layout__webview: the close button, the loader and the WebView, kept by
 * WebViewBinding2. Its web model is handed down by the including bindings; no view of this layout
 * is bound to it, so a pass only clears the flags.
 */
public class LayoutWebviewBinding extends WebViewBinding2 {

    /**
     * Bits: 0x1 web model set, 0x2 full rebind.
     */
    public long dirtyFlags = -1L;

    public LayoutWebviewBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root layout, 1 close button, 2 web view, 3 loader.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ProgressBar) bindings[3], (WebView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setWebModel(BaseSessionAction webModel) {
        this.mWebModel = webModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
