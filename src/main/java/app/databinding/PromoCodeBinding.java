/*
 * Binds a promo-code layout that has no variables or observed data: it only locates its views and
 * hands them to ImageTextBaseBinding, so each binding pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalsalin.client.R;

public class PromoCodeBinding extends ImageTextBaseBinding {

    /**
     * Slots 1 to 5 of the bindings array are found by these ids; slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.icon_background, 1);
        VIEW_IDS.put(R.id.icon, 2);
        VIEW_IDS.put(R.id.code_container, 3);
        VIEW_IDS.put(R.id.code, 4);
        VIEW_IDS.put(R.id.code_action, 5);
    }

    public PromoCodeBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private PromoCodeBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[4],
                (ImageView) bindings[5],
                (LinearLayout) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[1]);
        // -1 marks everything dirty until invalidateAll sets the single bit 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent,
            View root) {
        // Six slots: the root plus the five ids above.
        return mapBindings(bindingComponent, root, 6, null, VIEW_IDS);
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the bits is the only work needed for hasPendingBindings to
        // return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

}
