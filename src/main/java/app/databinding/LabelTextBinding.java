/*
 * Shows one string in a TextView inside a ConstraintLayout. setText stores the string in mText,
 * sets bit 0x1 and requests a rebind. executeBindings copies and clears the mask under the lock,
 * then writes the string through BindingAdapters.setText when either the text bit or the
 * full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalin.client.R;
import binding.BindingAdapters;

public class LabelTextBinding extends StringBinding  {

    public final TextView mboundView1;

    // bit 0: text, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public LabelTextBinding(DataBindingComponent bindingComponent, View root) {
        // The id map is null because both slots (the layout at 0 and the TextView at 1) are filled
        // without one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LabelTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        final ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        boundView0.setTag(null);
        final TextView boundView1 = (TextView) bindings[1];
        mboundView1 = boundView1;
        mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full bit is assigned, which is enough because 0x2 alone passes the 0x3 test
            // in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setText(String Text) {
        // The value is stored before the bit is set, so the pass triggered by requestRebind reads
        // the new string.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String text = this.mText;

        // 0x3 covers both bits. For example, setText("A") leaves the mask at 0x1, and 0x1 & 0x3 is
        // non-zero, so the view is updated; a null text is passed to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.mboundView1, text);
        }
    }
}
