/*
 * Binds a two-text layout to a ButtonHandlers model, wiring the model's primaryClick to titleText
 * and its secondaryClick to valueText. setModel stores the model, sets flag 0 and requests a
 * rebind. executeBindings snapshots and clears the dirty flags under the lock, then applies both
 * listeners whenever the model changed or a full rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.client.R;

import app.ui.buttons.ButtonHandlers;

public class MessageBinding extends app.databinding.TwoTextBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id get slots 3 to 5 of the six-slot array that mapBindings fills;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.message, 5);
    }

    public MessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these bound views.
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected, so the model can be supplied only through setModel.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable ButtonHandlers Model) {
        this.model = Model;
        // The flag write takes the same lock that executeBindings uses to read and clear the
        // flags. A set that races a bind therefore either lands before the snapshot or stays dirty
        // for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonHandlers model = this.model;
        android.view.View.OnClickListener modelSecondaryClick = null;
        android.view.View.OnClickListener modelPrimaryClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    if (model != null) {
                        // read model.secondaryClick
                        modelSecondaryClick = model.secondaryClick;
                        // read model.primaryClick
                        modelPrimaryClick = model.primaryClick;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setModel(null), flag 0 is set and the model is null, so both locals
            // stay null; these two calls then pass null and remove any click handler from an
            // earlier bind.
            this.titleText.setOnClickListener(modelPrimaryClick);
            this.valueText.setOnClickListener(modelSecondaryClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
