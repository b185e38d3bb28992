/*
 * Binds a settings row layout: a ConstraintLayout root and six views with ids are mapped into a
 * seven-slot array and passed to SettingsRowBaseBinding. No variables are bound, so
 * executeBindings only clears the pending flag and no row content is set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class SettingsRowBinding2 extends SettingsRowBaseBinding {

    /**
     * Starts with all bits set; invalidateAll in the constructor makes it 1, the only bit used.
     */
    public long dirtyFlags = -1L;

    public SettingsRowBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private SettingsRowBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are picked to match the base parameters: chevron 4 and icon 5 first, then label 1,
        // label_simple 3, separator 6 and value 2.
        super(bindingComponent, view, 0,
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (View) bindings[6],
                (TextView) bindings[2]);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.label, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.label_simple, 3);
        sViewsWithIds.put(R.id.chevron, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.separator, 6);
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
