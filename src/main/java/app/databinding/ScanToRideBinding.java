/*
 * Binds a RideStartViewModel to a scan screen with three image buttons over a camera preview.
 * setViewModel sets bit 1, a change of the observed isLoading LiveData sets bit 0 through
 * onFieldChange, and invalidateAll sets bit 2. executeBindings attaches a click handler to each
 * image, each writing to a LiveData of the view model. It also chooses the second image's picture
 * from the loading value through PhoneViewModel.bindImageResource. The three handler objects are
 * kept in fields and only retargeted on later passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ride.RideStartViewModel;
import com.dalsalin.client.R;
import login.PhoneViewModel;

public class ScanToRideBinding extends CameraBinding  {

    /**
     * Lists slots 4 to 7; the three images at slots 1 to 3 are read from the bindings array
     * without being listed.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Each handler is created on the first pass with a non-null view model and reused afterwards,
     * with only its viewModel field replaced.
     */
    public ResetClickHandler resetListener;
    public StartClickHandler startListener;
    public ToggleClickHandler toggleListener;

    // bit 0: loading value, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.ViewIds.label_scan_to_ride, 4);
        viewIdMap.put(R.ViewIds.message_scan_to_ride, 5);
        viewIdMap.put(R.ViewIds.surface_container, 6);
        viewIdMap.put(R.ViewIds.surface, 7);
    }

    public ScanToRideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ScanToRideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, used for isLoading.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (PreviewView) bindings[7]
                , (CardView) bindings[6]
                );
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object valueObj, int sub) {
        boolean result = false;
        if (0 == fieldId) {
            // Field 0 is the only registered slot, so any other field id reports no change.
            result = onFieldChangedId((LiveData) valueObj, sub);
        }
        return result;
    }

    private boolean onFieldChangedId(LiveData item,
                                     int fieldId) {
        switch (fieldId) {
            // Sub-id 0 is the LiveData's own value; only it sets the loading bit.
            case 0 :{
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RideStartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        final RideStartViewModel viewModel_ = this.viewModel;


        LiveData<Integer> loadingLiveData = null;
        StartClickHandler aViewModelOnStartAndroidViewViewJavaLangObjectNullCheck = null;
        ToggleClickHandler aViewModelOnToggleAndroidViewViewJavaLangObjectNullCheck_1 = null;
        ResetClickHandler viewModelOnResetAndroidViewViewJavaLangObje = null;

        // Mask 7 covers all three bits, so any pending change enters this block.
        long throttle_interval = dirtyFlags & 7L;

        int _loadingInt1 = 0;

        if (throttle_interval != 0) {

            // Mask 0x6 matches a new view model or a full rebind. With a null view model the
            // handler locals stay null, so the listeners are removed below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel_ != null) {
                    aViewModelOnStartAndroidViewViewJavaLangObjectNullCheck = this.startListener;
                    if (aViewModelOnStartAndroidViewViewJavaLangObjectNullCheck == null) {
                        aViewModelOnStartAndroidViewViewJavaLangObjectNullCheck = new StartClickHandler();
                        this.startListener = aViewModelOnStartAndroidViewViewJavaLangObjectNullCheck;
                    }
                    // Retargeting the cached handler lets a new view model take effect without
                    // creating a new listener.
                    aViewModelOnStartAndroidViewViewJavaLangObjectNullCheck.viewModel = viewModel_;
                    aViewModelOnToggleAndroidViewViewJavaLangObjectNullCheck_1 = this.toggleListener;
                    if (aViewModelOnToggleAndroidViewViewJavaLangObjectNullCheck_1 == null) {
                        aViewModelOnToggleAndroidViewViewJavaLangObjectNullCheck_1 = new ToggleClickHandler();
                        this.toggleListener = aViewModelOnToggleAndroidViewViewJavaLangObjectNullCheck_1;
                    }
                    aViewModelOnToggleAndroidViewViewJavaLangObjectNullCheck_1.viewModel = viewModel_;
                    viewModelOnResetAndroidViewViewJavaLangObje = this.resetListener;
                    if (viewModelOnResetAndroidViewViewJavaLangObje == null) {
                        viewModelOnResetAndroidViewViewJavaLangObje = new ResetClickHandler();
                        this.resetListener = viewModelOnResetAndroidViewViewJavaLangObje;
                    }
                    viewModelOnResetAndroidViewViewJavaLangObje.viewModel = viewModel_;
                }
            }
            // read viewModel.isLoading
            loadingLiveData = viewModel_ != null ? viewModel_.isLoading : null;
            // Registration runs on every pass, also when the view model is null, which clears slot
            // 0.
            updateLiveDataRegistration(0, loadingLiveData);

            // safeUnbox turns a missing value into 0, so with no view model or no loading value
            // the image binding receives 0.
            _loadingInt1 = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);

        }
        // A loading change alone (0x1) leaves the listeners untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageOne.setOnClickListener(aViewModelOnStartAndroidViewViewJavaLangObjectNullCheck);
            this.imageTwo.setOnClickListener(aViewModelOnToggleAndroidViewViewJavaLangObjectNullCheck_1);
            this.imageThree.setOnClickListener(viewModelOnResetAndroidViewViewJavaLangObje);
        }
        // Example: after a bare isLoading change the flags are 0x1, so only the second image's
        // picture is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            PhoneViewModel.bindImageResource(this.imageTwo, _loadingInt1);
        }
    }
    // Listener Stub Implementations
    public static class ToggleClickHandler implements View.OnClickListener{
        /**
         * Set by executeBindings before the handler is attached, so it is non-null whenever the
         * handler serves as a listener.
         */
        public RideStartViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            // flips the toggle state, keeping an unset value unset
            androidx.lifecycle.MutableLiveData<Boolean> toggled = this.viewModel.toggled;
            // onClick runs on the main thread, which LiveData.setValue requires.
            Boolean current = toggled.getValue();
            toggled.setValue(current == null ? null : Boolean.valueOf(!current.booleanValue()));
        }
    }
    /**
     * Sets resetRequested to TRUE on every click; setValue dispatches to observers even when the
     * value is already TRUE.
     */
    public static class ResetClickHandler implements View.OnClickListener{
        public RideStartViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            this.viewModel.resetRequested.setValue(Boolean.TRUE);
        }
    }
    /**
     * Sets startRequested to TRUE on every click, the same way the reset handler does for
     * resetRequested.
     */
    public static class StartClickHandler implements View.OnClickListener{
        public RideStartViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            this.viewModel.startRequested.setValue(Boolean.TRUE);
        }
    }


}
