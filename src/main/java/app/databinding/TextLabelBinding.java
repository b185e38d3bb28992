/*
 * Binding for a layout that is a single TextView root, handed to BaseViewBinding. No variables are
 * bound, so rebinding only clears the pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class TextLabelBinding extends BaseViewBinding {

    public long dirtyFlags = -1L;

    public TextLabelBinding(DataBindingComponent bindingComponent, View view) {
        // With one slot and no id table, mapBindings returns the root itself at index 0, and the
        // same TextView is then reached as root to clear its tag.
        super(bindingComponent, view, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);

        ((TextView) root).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }
}
