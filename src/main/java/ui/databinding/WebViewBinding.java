/*
 * Data binding for a layout holding an image, a progress bar and a web view, whose visibility
 * follows a LiveData loading flag. dirtyFlags records which inputs changed. n() sets bit 1 when
 * the observed LiveData reports a change, and j() sets bit 4 and then calls q(). c() takes and
 * clears the flags under the lock, then updates only the views whose masks match: mask 5 covers
 * the progress bar and web view, and mask 6 covers the image.
 */
package ui.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalsalin.client.R;

import app.databinding.BaseLayoutBinding;

public class WebViewBinding extends BaseLayoutBinding {
    /**
     * Starts with all bits set, and the constructor's j() call then replaces that with 4.
     */
    public long dirtyFlags = -1;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the four-slot array from mapBindings: 0 is the root ConstraintLayout, 1
        // the image, 2 the web view and 3 the progress bar.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ProgressBar) bindings[3], (WebView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mImage.setTag(null);
        constraintLayout.setTag(null);
        ((ProgressBar) this.mSecondary).setTag(null);
        ((WebView) this.mTertiary).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be found
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        j();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.m(bindingComponent, root, 4, null, null);
    }

    @Override
    public boolean n(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the loading LiveData, is tracked; changes reported for any other id
        // are rejected.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) obj;
        switch (fieldId) {
            // Sets bit 1, which only the 5 mask in c() tests, so only the progress bar and web
            // view refresh.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void c() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Copying and zeroing under the same lock that n() and j() use means changes made
            // during a rebind set fresh bits for the next pass and are not lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData extra = (MutableLiveData) this.mExtra;
        int i = 0;
        int i2;
        int webViewVisibility;
        if ((dirtyFlagsLocal & 5) != 0) {
            boolean loading = ViewDataBinding.s(extra != null ? (Boolean) extra.getValue() : null);
            if ((dirtyFlagsLocal & 5) != 0) {
                dirtyFlagsLocal |= loading ? 16 : 8;
                dirtyFlagsLocal |= loading ? 64 : 32;
            }
            // while loading the web view stays invisible and the progress bar shows
            webViewVisibility = loading ? 4 : 0;
            // 0 is VISIBLE, 4 INVISIBLE and 8 GONE. While loading, the web view is 4 and the
            // progress bar 0; when not loading, the web view is 0 and the progress bar 8.
            i2 = loading ? 0 : 8;
        } else {
            i2 = 0;
            webViewVisibility = 0;
        }
        if ((dirtyFlagsLocal & 6) != 0) {
            // safeUnbox of null gives false, so each pass with bit 2 or 4 dirty sets the image to
            // GONE (8).
            boolean booleanValue = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlagsLocal & 6) != 0) {
                dirtyFlagsLocal |= booleanValue ? 256 : 128;
            }
            i = booleanValue ? 0 : 8;
        }
        if ((6 & dirtyFlagsLocal) != 0) {
            this.mImage.setVisibility(i);
        }
        if ((5 & dirtyFlagsLocal) != 0) {
            ((ProgressBar) this.mSecondary).setVisibility(i2);
            ((WebView) this.mTertiary).setVisibility(webViewVisibility);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            // Reads the flags under the same lock as c(), so it returns true while any change bit
            // is still waiting for a rebind.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void j() {
        synchronized (this) {
            // Bit 4 is in both the 5 and 6 masks, so the next c() refreshes the image, progress
            // bar and web view together.
            this.dirtyFlags = 4;
        }
        q();
    }
}
