/*
 * Binds a VehicleViewModel to a row with a code text and an icon. The current value of nameText
 * goes to the code text through BindingAdapters.bindText, and the value of detailText is handed to
 * VehicleViewModel.loadImage for the icon. Both LiveData are observed, in slots 0 and 1, and
 * onFieldChange turns their change events into dirty bits. setViewModel and invalidateAll add
 * their own bits, and executeBindings re-registers observers and refreshes only the views whose
 * bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalsalin.client.R;
import imagebinding.VehicleViewModel;
import adapters.BindingAdapters;

public class CodeBinding2 extends IconTextBinding2  {
    // Names this binding uses for its layout variables or views.
    public final TextView codeText;
    public final ImageView iconImage;

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    // bit 0: detail text, bit 1: name text, bit 2: view model, bit 3: full rebind
    public long mDirtyFlags = -1L;

    static {
        // Lists slots 3 and 4 only; the icon at slot 1 and the code text at slot 2 are read from
        // the bindings array without being listed here.
        viewIdMap.put(R.ViewIds.icon_background, 3);
        viewIdMap.put(R.ViewIds.code_container, 4);
    }

    public CodeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private CodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observation slots that executeBindings fills with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                );
        // codeText and iconImage are aliases of the base fields textLabel and iconView, so both
        // names reach the same views.
        this.codeText = this.textLabel;
        this.iconImage = this.iconView;
        this.codeText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int fieldId, Object valueObj, int sub) {
        boolean result = false;
        // fieldId is the observation slot: 0 holds detailText and 1 holds nameText, matching the
        // registrations in executeBindings.
        if (0 == fieldId) {
            result = onFieldChangedCountDown((LiveData) valueObj, sub);
        }
        else if (1 == fieldId) {
            result = onFieldChangedCode((LiveData) valueObj, sub);
        }
        return result;
    }

    private boolean onFieldChangedCountDown(LiveData item,
                                            int fieldId) {
        // Only sub-id 0, the LiveData's own value, sets a bit; any other id returns false and
        // reports no change.
        switch (fieldId) {
            case 0 :{
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldChangedCode(LiveData item,
                                       int fieldId) {
        switch (fieldId) {
            case 0 :{
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(VehicleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final VehicleViewModel viewModel_ = this.viewModel;



        String iconLabel = null;
        String codeLabel = null;
        LiveData<String> countDownLiveData1 = null;
        LiveData<String> codeLiveData = null;

        long throttle_interval = dirtyFlags & 0xfL;
        if (throttle_interval != 0) {

            // Mask 0xd covers bits 0, 2 and 3. Example: if only nameText changed, the flags are
            // 0x2, and 0x2 & 0xd is 0, so the icon is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel_ != null) {
                        countDownLiveData1 = viewModel_.detailText;
                    }
                    // Registration runs even with a null view model, so slot 0 follows the current
                    // model's detailText or is cleared.
                    updateLiveDataRegistration(0, countDownLiveData1);

                if (countDownLiveData1 != null) {
                    iconLabel = countDownLiveData1.getValue();
                }
            }
            // Mask 0xe covers bits 1, 2 and 3: a nameText change, a new view model or a full
            // rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel_ != null) {
                        codeLiveData = viewModel_.nameText;
                    }
                    updateLiveDataRegistration(1, codeLiveData);

                if (codeLiveData != null) {
                    codeLabel = codeLiveData.getValue();
                }
            }
        }
        // With no view model or no value yet, codeLabel is still null here, and null is written to
        // the view.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindText(this.codeText, codeLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            VehicleViewModel.loadImage(this.iconImage, iconLabel);
        }
    }
}
