/*
 * setModel and invalidateAll set dirty bits and request a rebind. executeBindings then reads the
 * booking once, writes the start and end times, applies one shared visibility to every text view,
 * and finally lets navBar run its own pending bindings. Changes inside navBar reach this binding
 * through onFieldChange slot 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalin.client.R;

import fentetix.FentetixBooking;

/**
 * Shows a FentetixBooking's start and end times, and hides the text rows when the booking is
 * hidden. One included layout is bound as navBar.
 */
public class RideDetailBinding extends ScreenBinding  {
    // Names this binding uses for its layout variables or views.
    public final TextView timeText;

    /**
     * Six binding slots; the single include sits on the root (index 0) and lands in slot 5 of the
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"layout__fentetix_icon_no_viewmodel"}, new int[]{5}, new int[]{R.layout.layout__fentetix_icon_no_viewmodel});
    }
    /**
     * Bits: 0x1 navBar changed, 0x2 model set, 0x4 full invalidation; 0x8 and 0x10 are only ever
     * set on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RideDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }
    private RideDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ImageTextBaseBinding) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // timeText is another name for the base's subtitleText view, so writes through either
        // reach the same TextView.
        this.timeText = this.subtitleText;
        this.timeText.setTag(null);
        // With mContainingBinding set, a rebind requested by navBar is forwarded to this binding,
        // so both bind in one pass.
        if (this.navBar != null) {
            this.navBar.mContainingBinding = this;
        }
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.captionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final FentetixBooking model = this.model;
        // model.isHidden()
        boolean modelDate1 = false;
        // model.formattedStartTime()
        String modelDate2 = null;
        // model.formattedEndTime()
        String modelDate3 = null;
        // model.isHidden() ? View.GONE : View.VISIBLE
        int modelHiddenVisibility = 0;

        // 0x6 covers a new model (0x2) and full invalidation (0x4); a navBar-only change (0x1)
        // skips the text work. With a null model the times stay null and the visibility stays 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    modelDate1 = model.isHidden();
                    modelDate3 = model.formattedEndTime();
                    modelDate2 = model.formattedStartTime();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelDate1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: isHidden() true sets GONE on all four text views; false leaves 0
            // (View.VISIBLE).
            if (modelDate1) {
                modelHiddenVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Start time goes to timeText and end time to captionText, each passed to j4.d_2.a
            // with its view.
            j4.d_2.a(this.timeText, modelDate2);
            this.timeText.setVisibility(modelHiddenVisibility);
            this.footerText.setVisibility(modelHiddenVisibility);
            this.titleText.setVisibility(modelHiddenVisibility);
            j4.d_2.a(this.captionText, modelDate3);
            this.captionText.setVisibility(modelHiddenVisibility);
        }
        // Runs on every pass, even when no bit in 0x6 was set, so navBar's own changes still bind.
        navBar.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside navBar observe with the same lifecycle owner.
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((ImageTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNavBar(ImageTextBaseBinding NavBar, int fieldId) {
        // Only fieldId 0 counts; returning true makes the base request a rebind, while other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(FentetixBooking model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

}
