/*
 * Binds a nullable String to one TextView inside a RelativeLayout root. setText stores the value,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings copies the
 * text into valueView whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextValueBinding2 extends TextValueBinding {

    // views
    @NonNull
    public final TextView valueView;

    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * This constructor is invoked by the framework to create the binding subclass.
     */
    public TextValueBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull final View view) {
        // A null id table means both views are found through layout tags: slot 0 is the root and
        // slot 1 is the value TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TextValueBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        // No views are passed up and no LiveData is observed, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, view, 0);

        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        valueView = (TextView) bindings[1];
        valueView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
    public boolean onFieldChange(
            int localFieldId,
            @Nullable Object variable,
            int variableId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // text is the variable inherited from the superclass, which setText assigns before
        // requesting a rebind.
        java.lang.String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(valueView, text);
        }
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies the property-change callbacks for this variable before the rebind is scheduled.
        notifyPropertyChanged(27);
        requestRebind();
    }

}
