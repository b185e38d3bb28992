/*
 * Binds a detail row from four variables: visible, primaryText, hint and secondaryText. Each
 * setter stores its value, sets one dirty bit under the lock and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose bits are set.
 * visible swaps detailIcon and detailTitle, hint fills detailTitle, secondaryText fills
 * detailValue and hides it when empty, and primaryText fills detailNote. The setters write these
 * fields as follows: setPrimaryText writes secondaryText, setSecondaryText writes hint and setHint
 * writes primaryText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalin.client.R;
import adapters.TextAdapter;

public class ListItemBinding3 extends DetailRowBinding2 {

    /**
     * Binding indexes of the views that have ids but no bindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Views that have ids but no binding expressions get fixed slots 5 to 7 in the array that
        // mapBindings fills, and the constructor reads them from those slots.
        VIEW_ID_MAP.put(R.id.icon, 5);
        VIEW_ID_MAP.put(R.id.end_container, 6);
        VIEW_ID_MAP.put(R.id.separator, 7);
    }

    // values
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree into an array of 8 slots with no included layouts. The
     * private constructor then casts each slot to its view type.
     */
    public ListItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    private ListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (TextView) bindings[3],
                (FrameLayout) bindings[6],
                (ImageView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[7]);

        // initialize
        detailIcon.setTag(null);
        // The tags that mapBindings used to find these views are cleared from each of them.
        detailTitle.setTag(null);
        detailValue.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is then tagged with this binding so it can be found again from the view, and
        // invalidateAll sets the initial bit so the first pass fills every view.
        detailNote.setTag(null);

        // views
        root.setTag(R.id.dataBinding, this);

        // invalidate
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // dirty flags
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // variables
        final Boolean visible = this.visible;
        final String primaryText = this.primaryText;
        final String hint = this.hint;
        final String secondaryText = this.secondaryText;

        // holders
        int visibleView;
        int invisibleView;
        int isSecondaryVisible = 0;

        // READ visible
        final long visibleFlag = dirtyFlags & 0x11L;
        // Bit 1 from setVisible or bit 16 from invalidateAll selects this branch, and a null
        // visible unboxes to false. Example: visible = null gives detailIcon GONE and detailTitle
        // VISIBLE, and TRUE gives the reverse.
        if (visibleFlag != 0L) {
            final boolean visibleHolder = ViewDataBinding.safeUnbox(visible);
            if (visibleFlag != 0L) {
                if (visibleHolder) {
                    // Bits 0x20 to 0x100 only record which branch was taken; no SET mask below
                    // tests them.
                    dirtyFlags = dirtyFlags | 0x40L | 256L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 128L;
                }
            }
            visibleView = visibleHolder ? View.VISIBLE : View.GONE;
            invisibleView = visibleHolder ? View.GONE : View.VISIBLE;
        } else {
            // These zero placeholders are never applied, because the SET step uses the same 0x11
            // mask as this branch.
            invisibleView = 0;
            visibleView = 0;
        }

        // READ secondaryText empty-visibility
        final long secondaryFlag = dirtyFlags & 0x18L;
        if (secondaryFlag != 0L) {
            // Only a non-null empty string counts as empty. Example: "" makes detailValue GONE,
            // while null leaves it VISIBLE.
            final boolean isSecondaryEmpty = (secondaryText != null ? secondaryText.isEmpty() : false);
            if (secondaryFlag != 0L) {
                // Bits 512 and 1024 likewise only record the branch taken.
                dirtyFlags |= isSecondaryEmpty ? 1024L : 512L;
            }
            isSecondaryVisible = !isSecondaryEmpty ? View.VISIBLE : View.GONE;
        }

        // SET bindings
        if ((dirtyFlags & 0x11L) != 0L) {
            detailIcon.setVisibility(visibleView);
            detailTitle.setVisibility(invisibleView);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // Mask 0x14 is bit 4 from setSecondaryText, which stores hint, or the invalidate bit.
            TextAdapter.setText(detailTitle, hint);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The text and visibility of detailValue change together. Both follow bit 8 from
            // setPrimaryText or the invalidate bit.
            TextAdapter.setText(detailValue, secondaryText);
            detailValue.setVisibility(isSecondaryVisible);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // Bit 2 comes from setHint, which stores primaryText.
            TextAdapter.setText(detailNote, primaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any setter or invalidate bit has not yet been consumed by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces any pending bits with the single bit 16. Every
            // SET mask includes that bit, so the next pass rewrites all views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since localFieldCount is 0, so there is never
        // anything to react to.
        return false;
    }

    // setPrimaryText
    @Override
    public void setPrimaryText(String secondaryText) {
        // The value goes into secondaryText, so this setter drives detailValue.
        this.secondaryText = secondaryText;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        // notifyPropertyChanged informs this binding's property listeners, and requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(32);
        requestRebind();
    }

    // setSecondaryText
    @Override
    public void setSecondaryText(String hint) {
        // The value goes into hint, which fills detailTitle.
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    // setHint
    @Override
    public void setHint(String primaryText) {
        // The value goes into primaryText, which fills detailNote.
        this.primaryText = primaryText;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    // setVisible
    @Override
    public void setVisible(Boolean visible) {
        // Bit 1 makes the next pass recompute the visibility of detailIcon and detailTitle.
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
}
