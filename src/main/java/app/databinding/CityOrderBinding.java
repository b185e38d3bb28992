/*
 * Binds an enabled flag, a title and a subtitle onto views from a layout, and redraws only the
 * views whose inputs changed by tracking them in a bit mask. Each setter stores its value in a
 * field inherited from DetailBinding, sets its own bit, notifies observers and requests a rebind.
 * executeBindings later copies and clears the mask under the object's lock, then updates only the
 * view groups whose bits are set. invalidateAll sets the full-rebind bit, which every group test
 * includes, so the first pass after construction updates every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalin.client.R;
import binding.BindingAdapters;

public class CityOrderBinding extends DetailBinding  {

    /**
     * Maps view ids to their slots (6 to 10) in the array that mapBindings fills; slots 0 to 5 are
     * not listed here.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.ll_top_bar, 6);
        sViewIdMap.put(R.id.iv_city, 7);
        sViewIdMap.put(R.id.tv_content, 8);
        sViewIdMap.put(R.id.rv_cities, 9);
        sViewIdMap.put(R.id.order, 10);
    }
    /**
     * mboundView1 is filled from slot 2 and mboundView4 from slot 4, so the digit in the name is
     * not the slot index.
     */
    public final TextView mboundView1;
    public final TextView mboundView4;

    // bit 0: enabled, bit 1: title, bit 2: subtitle, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public CityOrderBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, slots 0 to 10; the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIdMap));
    }
    private CityOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed here, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (Button) bindings[10]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            );
        // Tags are cleared on each bound view, and root is then tagged with this binding under
        // R.id.dataBinding so the binding can be found from its root view.
        this.firstIcon.setTag(null);
        this.thirdIcon.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        final TextView boundView1 = (TextView) bindings[2];
        mboundView1 = boundView1;
        mboundView1.setTag(null);
        final TextView boundView4 = (TextView) bindings[4];
        mboundView4 = boundView4;
        mboundView4.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind as the last step, after every view field has been
        // assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is assigned rather than OR-ed, which drops any pending partial bits;
            // nothing is lost because 0x8 passes the 0x9, 0xa and 0xc tests in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that the setters and executeBindings use.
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
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a setter that runs during the
            // bind sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Boolean enabled = this.enabled;
        String subtitle = this.subtitle;
        String title = this.title;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        int enabledViewGONEViewVISIBLE = 0;
        int enabledViewVISIBLEViewGONE = 0;

        // 0x9 is the enabled bit 0x1 plus the full bit 0x8. For example, setEnabled(true) gives a
        // mask of 0x1, so firstIcon becomes GONE and thirdIcon and container become VISIBLE. A
        // null enabled value unboxes to false and gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                        // Bits 0x10 to 0x80 only record which branch was taken; nothing later in
                        // this method reads them.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            enabledViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxEnabled ? View.GONE : View.VISIBLE;
            enabledViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxEnabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.firstIcon.setVisibility(enabledViewGONEViewVISIBLE);
            this.thirdIcon.setVisibility(enabledViewVISIBLEViewGONE);
            this.container.setVisibility(enabledViewVISIBLEViewGONE);
        }
        // 0xa is the title bit 0x2 plus the full bit, so the title view is updated on setTitle or
        // on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setText(this.mboundView1, title);
        }
        // 0xc is the subtitle bit 0x4 plus the full bit, so the subtitle view is written only when
        // one of those two changed.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setText(this.mboundView4, subtitle);
        }
    }
}
