/*
 * Binding for an icon row layout with five mapped views: the root, a text view at slot 1, and the
 * icon, description and chevron found by id. It has no observed fields; rebinding only passes null
 * for the slot-1 text view to j4.d_2.a.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalin.client.R;

public class IconRowBinding extends BaseLayoutBinding {

    public long dirtyFlags = -1L;

    public IconRowBinding(DataBindingComponent bindingComponent, View view) {
        // Slot numbers for views with ids come from sViewsWithIds; slot 1 has no entry there and
        // is handed to the base class as its last TextView argument.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private IconRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[4],
                (TextView) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[1]);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        ((TextView) mExtra).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.chevron, 4);
    }
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        // invalidateAll sets 0x2, so this branch runs on the first bind and on every full rebind;
        // no other method in this class sets these bits.
        if ((j & 3L) != 0) {
            j4.d_2.a((TextView) mExtra, null);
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
            dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }
}
