/*
 * Binds a RideInfo item to a card with a title, a subtitle and badge text. Dirty bit 0x1 comes
 * from setItem and 0x2 from invalidateAll; no LiveData is observed, so onFieldChange marks
 * nothing. On either bit, executeBindings derives the title's text, color and visibility from the
 * item's shared and editable flags. It puts the note in subtitleView and the drop-off address in
 * badgeView, and hides the badge for cash payments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import expense.business.PaymentMethod;
import fentetix.RideInfo;

public class PaymentStatusBinding extends ProfileCardBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only method_icon is located by id, at slot 4; slots 1 to 3 come from layout tags and
        // slot 0 is the root.
        viewIds.put(R.id.method_icon, 4);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * This constructor is invoked by the framework to create the binding subclass.
     */
    public PaymentStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private PaymentStatusBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        // Zero local fields because the item is a plain object, not LiveData.
        super(bindingComponent, view, 0,
                (TextView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );

        dirtyFlags = -1L;
        nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        badgeView.setTag(null);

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

        RideInfo item = this.item;

        String title = null;
        int titleColor = 0;
        String note;
        String dropoffAddress;
        int titleVisibility;
        int badgeVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean editable;
            boolean shared;
            PaymentMethod pm;

            if (item != null) {
                editable = item.isEditable();
                note = item.getNote();
                shared = item.isShared();
                dropoffAddress = item.getDropoffAddress();
                pm = item.getDriver();
            } else {
                // With a null item every flag is false and every text is null, so the title falls
                // back to label_you_payed in colorTextInfo and is GONE.
                pm = null;
                note = null;
                dropoffAddress = null;
                editable = false;
                shared = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (editable) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (shared) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (shared) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: an editable, shared ride shows label_balance_due in colorRed with the title
            // VISIBLE; a non-shared one shows label_you_payed in colorTextInfo.
            titleVisibility = editable ? View.VISIBLE : View.GONE;
            titleColor = ViewDataBinding.getColorFromResource(nameView, shared ? R.color.colorRed : R.color.colorTextInfo);
            if (shared) {
                title = nameView.getResources().getString(R.string.label_balance_due);
            } else {
                title = nameView.getResources().getString(R.string.label_you_payed);
            }
            Object methodType = null;
            if (pm != null) {
                methodType = pm.getType();
            }
            // This is an identity comparison with the enum constant. A missing payment method
            // leaves methodType null, which counts as non-cash and keeps the badge VISIBLE.
            boolean isCash = methodType == PaymentMethod.PaymentMethodType.Cash;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isCash) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // cash payments keep the badge's space but hide it
            badgeVisibility = isCash ? View.INVISIBLE : View.VISIBLE;
        } else {
            note = null;
            dropoffAddress = null;
            badgeVisibility = 0;
            titleVisibility = 0;
        }

        // All six writes share the 0x3 mask, so any item change or invalidation rewrites the
        // title, subtitle and badge together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(nameView, title);
            nameView.setTextColor(titleColor);
            nameView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(subtitleView, note);
            TextViewBindingAdapter.setText(badgeView, dropoffAddress);
            badgeView.setVisibility(badgeVisibility);
        }
    }

    @Override
    public void setItem(@Nullable RideInfo item) {
        this.item = item;
        synchronized (this) {
            // 0x1 falls inside the 0x3 mask, so the next rebind recomputes every view from the new
            // item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

}
