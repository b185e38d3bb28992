/*
 * Connects a camera-capture screen layout to its view model: the constructor collects the views
 * once, and executeBindings later pushes view-model state into them. Six bits of mDirtyFlags
 * record what changed: the low four come from the loading, camera-ready, photo and flash-icon
 * LiveData through onFieldChange, 0x10 from setViewModel and 0x20 from invalidateAll.
 * executeBindings takes and clears those bits, reads only the LiveData whose bits are set, then
 * updates only the views tied to them. Four reusable click listeners each hold the current view
 * model and turn taps into capturing or confirming a photo, cycling flash or lens, and discarding
 * the photo.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.CameraController;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.fentetix.options.ending.FentetixEndingFragmentViewModel;
import kotlin.NoWhenBranchMatchedException;
import login.PhoneViewModel;

public class FentetixEndingFragmentBinding extends EndingBinding {
    // Names this binding uses for its layout variables or views.
    public final ImageView icon;
    public final LinearLayout details;
    public final RelativeLayout cameraControls;
    public FentetixEndingFragmentViewModel mViewModel;

    /**
     * Maps the two view ids with no binding of their own to slots 13 and 14 of the array built by
     * mapBindings, so the constructor can pass those TextViews to the base class.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    /**
     * Each listener is created lazily on the first bind with a view model and then reused, only
     * its value being repointed on later binds.
     */
    public PhotoActionListener mPhotoActionListener;
    public FlashModeListener mFlashModeListener;
    public CameraSwitchListener mCameraSwitchListener;
    public ClearPhotoListener mClearPhotoListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;
    public final Button confirmButton;
    public final ImageView switchCameraButton;
    public final Button captureButton;
    public final ImageView flashButton;
    public final LinearLayout photoActions;
    public final Button retakeButton;

    static {
        VIEW_ID_INDEXES.put(R.id.label_confirm, 13);
        VIEW_ID_INDEXES.put(R.id.message_confirm, 14);
    }

    public FentetixEndingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot array from the view tree, placing views found through
        // VIEW_ID_INDEXES at their mapped index; the private constructor then casts each slot to
        // its known type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_ID_INDEXES));
    }

    private FentetixEndingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4, (ImageView) bindings[2], (TextView) bindings[13], (RelativeLayout) bindings[12],
                (TextView) bindings[14], (LinearLayout) bindings[4], (CardView) bindings[1], (RelativeLayout) bindings[11],
                (PreviewView) bindings[3]);
        this.icon = this.iconView;
        this.details = this.detailsContainer;
        this.cameraControls = this.footerContainer;

        // Clearing each collected view's tag removes the marker it carried for lookup, so the
        // view's tag is free for other use.
        this.icon.setTag(null);
        this.confirmContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.confirmButton = (Button) bindings[10];
        this.confirmButton.setTag(null);
        this.switchCameraButton = (ImageView) bindings[5];
        this.switchCameraButton.setTag(null);
        this.captureButton = (Button) bindings[6];
        this.captureButton.setTag(null);
        this.flashButton = (ImageView) bindings[7];
        this.flashButton.setTag(null);
        this.photoActions = (LinearLayout) bindings[8];
        this.photoActions.setTag(null);
        this.retakeButton = (Button) bindings[9];
        this.retakeButton.setTag(null);
        this.details.setTag(null);
        this.cardView.setTag(null);
        this.cameraControls.setTag(null);
        this.previewView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings, so the views reflect the
        // view model as soon as one is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a LiveData change, a new view model or invalidateAll,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x20 alone matches every section
            // mask used in executeBindings, so a full rebind follows.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 is the id of the viewModel variable
        if (48 == variableId) {
            setViewModel((FentetixEndingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FentetixEndingFragmentViewModel viewModel) {
        // The field is written outside the lock; the lock only guards mDirtyFlags.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of every section mask in executeBindings, so a new view model refreshes
            // all LiveData registrations, listeners and views.
            mDirtyFlags |= 0x10L;
        }
        // 48 is the id of the viewModel variable
        notifyPropertyChanged(48);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // isLoading, 1 isCameraReady, 2 photo, 3 flashIcon; other ids return false so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>)object, fieldId);
            case 1 :
                return onChangeViewModelIsCameraReady((MutableLiveData<Boolean>)object, fieldId);
            case 2 :
                return onChangeViewModelPhoto((MutableLiveData<Bitmap>)object, fieldId);
            case 3 :
                return onChangeViewModelFlashIcon((LiveData<Integer>)object, fieldId);
        }
        return false;
    }
    // a fieldId of 0 means the whole object changed
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Returning true marks this bind as needing a rebind; a nonzero fieldId changes nothing
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which drives the cameraControls and details visibility sections.
     */
    private boolean onChangeViewModelIsCameraReady(MutableLiveData<Boolean> ViewModelIsCameraReady, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives the icon, photoActions, previewView and details sections.
     */
    private boolean onChangeViewModelPhoto(MutableLiveData<Bitmap> ViewModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which only refreshes the flash button image.
     */
    private boolean onChangeViewModelFlashIcon(LiveData<Integer> ViewModelFlashIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass rather than being lost. Example: only the photo
        // LiveData changed, so the flags are 0x4; the 0x36 and 0x34 sections run while the 0x31,
        // 0x30 and 0x38 sections are skipped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FentetixEndingFragmentViewModel viewModel = mViewModel;
        Integer noFlashIcon = null;
        int cardViewVisibility;
        int confirmContainerVisibility;
        Bitmap viewModelPhotoValue;
        int detailsVisibility;
        FlashModeListener flashModeListener;
        int cameraControlsVisibility;
        int viewModelFlashIconValue;
        int previewViewVisibility;
        PhotoActionListener photoActionListener;
        int photoVisibility;
        CameraSwitchListener cameraSwitchListener;
        ClearPhotoListener clearPhotoListener;

        // Variables set to 0 or null in a skipped section are never applied, because each view
        // update at the end checks the same mask as the section that computed its value.
        if ((dirtyFlags & 0x3fL) != 0) {
            long isLoadingDirty = dirtyFlags & 0x31L;
            if (isLoadingDirty != 0) {
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                // Registering under slot 0 routes later changes of this LiveData to
                // onChangeViewModelIsLoading; passing null drops the previous registration when
                // the view model is gone.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read viewModel.isLoading.getValue().booleanValue()
                boolean viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);

                if (isLoadingDirty != 0) {
                    if (viewModelIsLoadingValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Loading swaps the card for the confirm container: true gives cardView GONE and
                // confirmContainer VISIBLE, false gives the reverse.
                cardViewVisibility = viewModelIsLoadingValue ? View.GONE : View.VISIBLE;
                confirmContainerVisibility = viewModelIsLoadingValue ? View.VISIBLE : View.GONE;
            } else {
                cardViewVisibility = 0;
                confirmContainerVisibility = 0;
            }

            // When the view model is null, the listeners stay null and the buttons' click
            // listeners are cleared below, so onClick never runs without a value.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                photoActionListener = mPhotoActionListener;
                if (photoActionListener == null) {
                    photoActionListener = new PhotoActionListener();
                    mPhotoActionListener = photoActionListener;
                }
                // Repointing value instead of creating a new listener keeps the same instance on
                // the buttons across rebinds.
                photoActionListener.value = viewModel;
                flashModeListener = mFlashModeListener;
                if (flashModeListener == null) {
                    flashModeListener = new FlashModeListener();
                    mFlashModeListener = flashModeListener;
                }
                flashModeListener.value = viewModel;
                cameraSwitchListener = mCameraSwitchListener;
                if (cameraSwitchListener == null) {
                    cameraSwitchListener = new CameraSwitchListener();
                    mCameraSwitchListener = cameraSwitchListener;
                }
                cameraSwitchListener.value = viewModel;
                clearPhotoListener = mClearPhotoListener;
                if (clearPhotoListener == null) {
                    clearPhotoListener = new ClearPhotoListener();
                    mClearPhotoListener = clearPhotoListener;
                }
                clearPhotoListener.value = viewModel;
            } else {
                photoActionListener = null;
                flashModeListener = null;
                cameraSwitchListener = null;
                clearPhotoListener = null;
            }

            // Camera readiness and the photo are read together because the details visibility
            // depends on both.
            if ((dirtyFlags & 0x36L) != 0) {
                LiveData<Boolean> viewModelIsCameraReady;
                LiveData<Bitmap> viewModelPhoto;
                if (viewModel != null) {
                    // read viewModel.isCameraReady
                    viewModelIsCameraReady = viewModel.isCameraReady;
                    // read viewModel.photo
                    viewModelPhoto = viewModel.photo;
                } else {
                    viewModelIsCameraReady = null;
                    viewModelPhoto = null;
                }
                updateLiveDataRegistration(1, viewModelIsCameraReady);
                updateLiveDataRegistration(2, viewModelPhoto);

                // read viewModel.isCameraReady.getValue()
                Boolean viewModelIsCameraReadyGetValue = viewModelIsCameraReady != null ? viewModelIsCameraReady.getValue() : null;
                if (viewModelPhoto != null) {
                    // read viewModel.photo.getValue()
                    viewModelPhotoValue = viewModelPhoto.getValue();
                } else {
                    viewModelPhotoValue = null;
                }

                // read viewModel.isCameraReady.getValue().booleanValue()
                boolean viewModelIsCameraReadyValue = ViewDataBinding.safeUnbox(viewModelIsCameraReadyGetValue);
                // read viewModel.photo.getValue() != null
                boolean viewModelPhotoNotNull = viewModelPhotoValue != null;

                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= viewModelIsCameraReadyValue ? 0x2000L : 0x1000L;
                }
                // Controls are hidden only when readiness was just rebound and is false; otherwise
                // VISIBLE is computed, which is only applied when 0x32 is set anyway.
                if ((dirtyFlags & 0x32L) != 0 && !viewModelIsCameraReadyValue) {
                    cameraControlsVisibility = View.GONE;
                } else {
                    cameraControlsVisibility = View.VISIBLE;
                }

                // Details show only before the camera is ready and with no photo: ready false and
                // photo null gives VISIBLE, while either one being true gives GONE.
                boolean hideDetails = viewModelIsCameraReadyValue | viewModelPhotoNotNull;
                if ((dirtyFlags & 0x36L) != 0) {
                    dirtyFlags |= hideDetails ? 0x800L : 0x400L;
                }
                detailsVisibility = hideDetails ? View.GONE : View.VISIBLE;

                long photoDirty = dirtyFlags & 0x34L;
                if (photoDirty != 0) {
                    boolean viewModelPhotoIsNull = viewModelPhotoValue == null;
                    if (photoDirty != 0) {
                        if (viewModelPhotoIsNull) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read viewModel.photo.getValue() == null ? View.GONE : View.VISIBLE
                    photoVisibility = viewModelPhotoIsNull ? View.GONE : View.VISIBLE;
                    // read viewModel.photo.getValue() == null ? View.VISIBLE : View.GONE
                    previewViewVisibility = viewModelPhotoIsNull ? View.VISIBLE : View.GONE;
                } else {
                    photoVisibility = 0;
                    previewViewVisibility = 0;
                }
            } else {
                viewModelPhotoValue = null;
                detailsVisibility = 0;
                photoVisibility = 0;
                previewViewVisibility = 0;
                cameraControlsVisibility = 0;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Integer> viewModelFlashIcon;
                if (viewModel != null) {
                    // read viewModel.flashIcon
                    viewModelFlashIcon = viewModel.flashIcon;
                } else {
                    viewModelFlashIcon = null;
                }
                updateLiveDataRegistration(3, viewModelFlashIcon);

                // read viewModel.flashIcon.getValue() unboxed
                viewModelFlashIconValue = ViewDataBinding.safeUnbox(viewModelFlashIcon != null ? viewModelFlashIcon.getValue() : noFlashIcon);
            } else {
                viewModelFlashIconValue = 0;
            }
        } else {
            clearPhotoListener = null;
            photoActionListener = null;
            viewModelPhotoValue = null;
            cameraSwitchListener = null;
            flashModeListener = null;
            previewViewVisibility = 0;
            cardViewVisibility = 0;
            photoVisibility = 0;
            confirmContainerVisibility = 0;
            viewModelFlashIconValue = 0;
            detailsVisibility = 0;
            cameraControlsVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            ImageView icon = this.icon;
            // show the taken photo stretched over the image view
            if (viewModelPhotoValue != null) {
                icon.setScaleType(ImageView.ScaleType.FIT_XY);
                icon.setImageBitmap(viewModelPhotoValue);
            }
            this.icon.setVisibility(photoVisibility);
            this.photoActions.setVisibility(photoVisibility);
            this.previewView.setVisibility(previewViewVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.confirmContainer.setVisibility(confirmContainerVisibility);
            this.cardView.setVisibility(cardViewVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Confirm and capture share one listener, which decides from the current photo value
            // at click time whether to capture or confirm.
            this.confirmButton.setOnClickListener(photoActionListener);
            this.switchCameraButton.setOnClickListener(cameraSwitchListener);
            this.captureButton.setOnClickListener(photoActionListener);
            this.flashButton.setOnClickListener(flashModeListener);
            this.retakeButton.setOnClickListener(clearPhotoListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs on a view-model change too, so a new view model's flash icon is applied even if
            // its LiveData did not fire.
            PhoneViewModel.bindImageResource(this.flashButton, viewModelFlashIconValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.details.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.cameraControls.setVisibility(cameraControlsVisibility);
        }
    }
    // Listener Stub Implementations
    // takes a photo when there is none yet, otherwise confirms the taken one
    public static class PhotoActionListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before this listener is attached to any button.
         */
        public FentetixEndingFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            FentetixEndingFragmentViewModel value = this.value;
            // The photo is read at click time, so the same button captures first and confirms
            // after a photo exists.
            Bitmap bitmap = value.photo.getValue();
            if (bitmap == null) {
                // Passes TRUE to takePhoto.l; what follows is up to the view model.
                value.takePhoto.l(Boolean.TRUE);
            } else {
                value.confirmPhoto(bitmap);
            }
        }
    }
    // cycles the flash mode, starting with AUTO when none is set
    public static class FlashModeListener implements android.view.View.OnClickListener{
        public FentetixEndingFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            FentetixEndingFragmentViewModel value = this.value;
            MutableLiveData<CameraController.FlashMode> flashMode = value.flashMode;
            // Cycles AUTO to ON, ON to OFF and OFF back to AUTO; for example OFF becomes AUTO, and
            // a null mode also becomes AUTO.
            CameraController.FlashMode current = flashMode.getValue();
            CameraController.FlashMode next;
            if (current == null) {
                next = CameraController.FlashMode.AUTO;
            } else {
                switch (current) {
                    case AUTO:
                        next = CameraController.FlashMode.ON;
                        break;
                    case ON:
                        next = CameraController.FlashMode.OFF;
                        break;
                    case OFF:
                        next = CameraController.FlashMode.AUTO;
                        break;
                    default:
                        // Any FlashMode constant other than the three above stops the click with
                        // NoWhenBranchMatchedException instead of setting a mode.
                        throw new NoWhenBranchMatchedException();
                }
            }
            flashMode.setValue(next);
        }
    }
    // toggles between the front and back camera, starting with BACK when none is set
    public static class CameraSwitchListener implements android.view.View.OnClickListener{
        public FentetixEndingFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            FentetixEndingFragmentViewModel value = this.value;
            MutableLiveData<CameraController.LensFacing> cameraFacing = value.cameraFacing;
            // BACK becomes FRONT, FRONT becomes BACK, and no value yet becomes BACK.
            CameraController.LensFacing current = cameraFacing.getValue();
            CameraController.LensFacing next;
            if (current == null) {
                next = CameraController.LensFacing.BACK;
            } else {
                switch (current) {
                    case BACK:
                        next = CameraController.LensFacing.FRONT;
                        break;
                    case FRONT:
                        next = CameraController.LensFacing.BACK;
                        break;
                    default:
                        // Any other LensFacing constant throws instead of changing the lens.
                        throw new NoWhenBranchMatchedException();
                }
            }
            cameraFacing.setValue(next);
        }
    }
    // frees the taken photo and clears it
    public static class ClearPhotoListener implements android.view.View.OnClickListener{
        public FentetixEndingFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            FentetixEndingFragmentViewModel value = this.value;
            Bitmap bitmap = value.photo.getValue();
            // With no photo the click does nothing.
            if (bitmap != null) {
                try {
                    // A failure while recycling is only printed, so the photo is still cleared
                    // below.
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Once the photo LiveData is observed, clearing it fires slot 2, sets 0x4 and
                // brings the preview back while hiding the photo actions.
                value.photo.setValue(null);
            }
        }
    }
}
