/*
 * Binds an email entry dialog to an EmailViewModel. Five LiveData fields drive the progress
 * container, errorText's visibility, the email text, and the input error shown together with the
 * loading state. The constructor maps the views, exposes the base class's button,
 * inputProviderCode, inputContainer and text under alias fields, and triggers a full first bind.
 * Changes set bits in mDirtyFlags; executeBindings snapshots and clears them and reruns only the
 * blocks whose masks overlap. Two listener classes, reused across binds, forward clicks to the
 * model: one sets confirmClicked, the other calls cancel().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.dalsalin.client.R;
import email.EmailViewModel;
import app.ui.TextChangeWatcher;
import app.ui.fragment.BaseViewModel;
import adapters.BindingAdapters;

public class DialogFormBinding extends FormBinding {
    // Names this binding uses for its layout variables or views.
    public final Button submitButton;
    public final TextInputLayout inputLayout;
    public final FrameLayout progressContainer;
    public final TextView errorText;

    /**
     * Views with ids but no expressions: title, description and message go to slots 6, 7 and 8 of
     * the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public DialogFormBinding.CancelClickListener cancelListener;
    public DialogFormBinding.ConfirmClickListener confirmListener;
    /**
     * Bits 0x1 progressVisible, 0x2 helperVisibility, 0x4 email, 0x8 errorMessage, 0x10 isLoading,
     * 0x20 new view model and 0x40 full invalidate; -1 holds until the constructor's invalidateAll
     * sets 0x40.
     */
    public long mDirtyFlags = -1L;
    /**
     * Not passed to the base class; the constructor takes it from slot 3.
     */
    public final EditText inputField;

    static {
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.message, 8);
    }

    public DialogFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData local field ids, 0 to 4. Slot 3, the EditText, is kept here
        // rather than being passed up.
        super(bindingComponent, root, 5
                , (Button) bindings[4]
                , (TextView) bindings[7]
                , (TextInputLayout) bindings[2]
                , (TextView) bindings[8]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        // The aliases must be assigned before the setTag and listener calls below, which go
        // through them.
        this.submitButton = this.button;
        this.inputLayout = this.inputProviderCode;
        this.progressContainer = this.inputContainer;
        this.errorText = this.text;
        this.submitButton.setTag(null);
        this.inputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.inputField = (EditText) bindings[3];
        this.inputField.setTag(null);
        this.progressContainer.setTag(null);
        this.errorText.setTag(null);
        // Stores the binding on the root view; invalidateAll then sets 0x40, which every mask
        // holds, so the first pass fills all views.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change made during binding sets its bit again
        // for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EmailViewModel viewModel = mViewModel;
        int progressVisibility;
        int viewModelHelperVisibility;
        String email;
        String viewModelErrorMessage;
        boolean viewModelLoading;
        TextChangeWatcher textChangeWatcher;
        DialogFormBinding.ConfirmClickListener confirmClickListener;
        DialogFormBinding.CancelClickListener cancelClickListener;

        // Example: an isLoading change sets 0x10, which passes 0x7f and only the 0x78 test. Both
        // errorMessage and isLoading are reread, and setInputError is called once with both.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelProgressVisible = null;
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.progressVisible;
                }
                updateLiveDataRegistration(0, viewModelProgressVisible);
                // A missing model, LiveData or value reads as false, leaving the progress
                // container GONE.
                boolean progressVisible = ViewDataBinding.safeUnbox(
                        viewModelProgressVisible != null ? viewModelProgressVisible.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (progressVisible) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                progressVisibility = progressVisible ? 0 : 8;
            } else {
                progressVisibility = 0;
            }

            // Both listeners and the emailWatcher depend only on the model, so they refresh only
            // on a new model or a full invalidate (0x60).
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                confirmClickListener = this.confirmListener;
                if (confirmClickListener == null) {
                    confirmClickListener = new ConfirmClickListener();
                    this.confirmListener = confirmClickListener;
                }
                confirmClickListener.value = viewModel;
                // read viewModel.emailWatcher
                textChangeWatcher = viewModel.emailWatcher;
                cancelClickListener = this.cancelListener;
                if (cancelClickListener == null) {
                    cancelClickListener = new CancelClickListener();
                    this.cancelListener = cancelClickListener;
                }
                cancelClickListener.value = viewModel;
            } else {
                textChangeWatcher = null;
                confirmClickListener = null;
                cancelClickListener = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> viewModelHelperVisibilityData = null;
                if (viewModel != null) {
                    // read viewModel.helperVisibility
                    viewModelHelperVisibilityData = viewModel.helperVisibility;
                }
                updateLiveDataRegistration(1, viewModelHelperVisibilityData);
                // helperVisibility's value is used directly as errorText's visibility; null
                // unboxes to 0, VISIBLE.
                viewModelHelperVisibility = ViewDataBinding.safeUnbox(
                        viewModelHelperVisibilityData != null ? viewModelHelperVisibilityData.getValue() : null);
            } else {
                viewModelHelperVisibility = 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateLiveDataRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    email = viewModelEmail.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            // errorMessage and isLoading share one block because setInputError needs both, so a
            // change to either rereads and re-registers both.
            if ((dirtyFlags & 0x78L) != 0) {
                LiveData<String> viewModelErrorMessageData = null;
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessageData = viewModel.errorMessage;
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateLiveDataRegistration(3, viewModelErrorMessageData);
                updateLiveDataRegistration(4, viewModelIsLoading);
                viewModelErrorMessage = viewModelErrorMessageData != null ? viewModelErrorMessageData.getValue() : null;
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            } else {
                viewModelLoading = false;
                viewModelErrorMessage = null;
            }
        } else {
            textChangeWatcher = null;
            progressVisibility = 0;
            viewModelLoading = false;
            cancelClickListener = null;
            confirmClickListener = null;
            viewModelHelperVisibility = 0;
            email = null;
            viewModelErrorMessage = null;
        }
        // submitButton gets the cancel listener and errorText the confirm listener. Without a
        // model both are set to null, and addWatcher receives a null watcher.
        if ((dirtyFlags & 0x60L) != 0) {
            this.submitButton.setOnClickListener(cancelClickListener);
            BaseViewModel.addWatcher(this.inputField, textChangeWatcher);
            this.errorText.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            BaseViewModel.setInputError(this.inputLayout, viewModelLoading, viewModelErrorMessage);
        }
        // Only an email change, a new model or a full invalidate rewrites inputField's text.
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setText(this.inputField, email);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.progressContainer.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.errorText.setVisibility(viewModelHelperVisibility);
        }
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
            // Assigns 0x40, which every mask holds, so earlier bits need not be kept.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations: 0 progressVisible, 1 helperVisibility, 2 email, 3
        // errorMessage, 4 isLoading. Unknown ids are ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelProgressVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelHelperVisibility((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 4 :
            return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelProgressVisible(androidx.lifecycle.MutableLiveData ViewModelProgressVisible, int fieldId) {
        // Returning true asks ViewDataBinding to schedule the rebind that reads bit 0x1; each
        // handler below does the same for its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelperVisibility(androidx.lifecycle.LiveData ViewModelHelperVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every mask that reads the model, so the next pass rereads and
            // re-registers all five LiveData of the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public static class ConfirmClickListener implements View.OnClickListener {
        public EmailViewModel value;
        @Override
        public void onClick(View arg0) {
            EmailViewModel value = this.value;
            // Acts on the model assigned by the last bind pass that had a non-null model.
            value.confirmClicked.setValue(Boolean.TRUE);
        }
    }
    public static class CancelClickListener implements View.OnClickListener {
        public EmailViewModel value;
        @Override
        public void onClick(View arg0) {
            EmailViewModel value = this.value;
            // Delegates to the model's cancel() on the model from the last bind pass.
            value.cancel();
        }
    }
}
