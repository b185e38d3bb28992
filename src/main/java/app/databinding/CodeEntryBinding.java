/*
 * Binds a code-entry screen to a CodeViewModel: six LiveData values drive the timer area, the
 * confirm and resend buttons, the phone text, the code field and its error. Click listeners push
 * user actions back into the model. setViewModel, or a LiveData update arriving in onFieldChange,
 * sets a dirtyFlags bit and requests a rebind. executeBindings consumes those bits and touches
 * only the affected views. The listeners close the loop by writing codeError or isTimedOut, and
 * those changes come back in through onFieldChange.
 */
package app.databinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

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
import app.analytics.EventTracker;
import app.ui.fragment.BaseViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.dalsalin.client.R;
import dispatch.CoroutineDispatchers;
import app.ui.TextChangeWatcher;
import app.login.code.CodeViewModel;
import app.login.code.RequestCodeCoroutine;
import scopes.ViewModelScope;
import views.ViewBindings;
import adapters.TextAdapter;

public class CodeEntryBinding extends ViewModelButtonsBinding {
    /**
     * Adds the title view, which has no expression, at index 7 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept across binds like resendClick; each bind only repoints its viewModel.
     */
    public ConfirmClickListener confirmClick;
    // Bits 0-5 mark the observed LiveData, bit 6 the view model, bit 7 a full rebind.
    public long dirtyFlags = -1;
    /**
     * Assigned in this class rather than in the superclass; receives the error state on each pass
     * that touches codeError.
     */
    public final TextInputLayout codeLayout;
    public final EditText codeInput;
    public ResendClickListener resendClick;

    static {
        sViewsWithIds.put(R.id.title, 7);
    }

    public CodeEntryBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's eight views; index 0 is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CodeEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six LiveData slots are observed, numbered 0-5 as used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6, (Button) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (FrameLayout) bindings[6], (TextView) bindings[7]);

        confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        codeLayout = (TextInputLayout) bindings[2];
        codeLayout.setTag(null);
        codeInput = (EditText) bindings[3];
        codeInput.setTag(null);
        resendButton.setTag(null);
        phoneText.setTag(null);
        timerContainer.setTag(null);
        // Registers this binding on its root view, then sets the full-rebind bit for the first
        // pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // Because the copy is taken and cleared atomically, bits set by another thread during this
        // pass stay in dirtyFlags for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CodeViewModel model = this.viewModel;
        int timerVisibility;
        String resend;
        ConfirmClickListener confirmClickValue;
        ResendClickListener resendClickValue;
        String phoneNumber;
        boolean showError;
        boolean resendEnabled;
        String code;
        TextChangeWatcher textObserver;
        boolean buttonEnabled;
        if ((j & 255) != 0) {
            // Mask 193 is full rebind (128), view model (64) or isTimerActive (1); masks 194, 196,
            // 200, 208 and 224 add the bit for their own LiveData.
            long timerDirty = j & 193;
            if (timerDirty != 0) {
                LiveData<Boolean> isTimerActive;
                if (model != null) {
                    isTimerActive = model.isTimerActive;
                } else {
                    isTimerActive = null;
                }
                updateLiveDataRegistration(0, isTimerActive);
                // safeUnbox maps a null Boolean to false.
                boolean hasTimer = ViewDataBinding.safeUnbox(isTimerActive != null ? isTimerActive.getValue() : null);
                if (timerDirty != 0) {
                    if (hasTimer) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                // Example: an active timer gives VISIBLE (0) to the timer container and disables
                // confirm; false or missing gives GONE (8) and enables confirm, even when no view
                // model is bound.
                timerVisibility = hasTimer ? 0 : 8;
                buttonEnabled = ViewDataBinding.safeUnbox(!hasTimer);
            } else {
                timerVisibility = 0;
                buttonEnabled = false;
            }
            if ((j & 194) != 0) {
                LiveData<String> resendText;
                if (model != null) {
                    resendText = model.resendText;
                } else {
                    resendText = null;
                }
                updateLiveDataRegistration(1, resendText);
                // String values such as the resend label need no unboxing; null stays null and is
                // handed to the view.
                resend = resendText != null ? resendText.getValue() : null;
            } else {
                resend = null;
            }
            // Listeners and the text watcher depend only on the model reference, so they are
            // rebuilt only on a new view model or a full rebind.
            if ((j & 192) != 0 && model != null) {
                if (confirmClick == null) {
                    confirmClickValue = new ConfirmClickListener();
                    confirmClick = confirmClickValue;
                } else {
                    confirmClickValue = confirmClick;
                }
                confirmClickValue.viewModel = model;
                // The model's textWatcher is attached to codeInput further down through
                // BaseViewModel.addWatcher.
                textObserver = model.textWatcher;
                if (resendClick == null) {
                    resendClickValue = new ResendClickListener();
                    resendClick = resendClickValue;
                } else {
                    resendClickValue = resendClick;
                }
                resendClickValue.viewModel = model;
            } else {
                textObserver = null;
                confirmClickValue = null;
                resendClickValue = null;
            }
            if ((j & 196) != 0) {
                LiveData<String> phone;
                if (model != null) {
                    phone = model.phone;
                } else {
                    phone = null;
                }
                updateLiveDataRegistration(2, phone);
                phoneNumber = phone != null ? phone.getValue() : null;
            } else {
                phoneNumber = null;
            }
            if ((j & 200) != 0) {
                LiveData<Boolean> codeError;
                if (model != null) {
                    codeError = model.codeError;
                } else {
                    codeError = null;
                }
                updateLiveDataRegistration(3, codeError);
                showError = ViewDataBinding.safeUnbox(codeError != null ? codeError.getValue() : null);
            } else {
                showError = false;
            }
            if ((j & 208) != 0) {
                LiveData<Boolean> isTimedOut;
                if (model != null) {
                    isTimedOut = model.isTimedOut;
                } else {
                    isTimedOut = null;
                }
                updateLiveDataRegistration(4, isTimedOut);
                // isTimedOut directly enables the resend button; a missing value leaves it
                // disabled.
                resendEnabled = ViewDataBinding.safeUnbox(isTimedOut != null ? isTimedOut.getValue() : null);
            } else {
                resendEnabled = false;
            }
            if ((j & 224) != 0) {
                LiveData<String> codeData;
                if (model != null) {
                    codeData = model.code;
                } else {
                    codeData = null;
                }
                updateLiveDataRegistration(5, codeData);
                code = codeData != null ? codeData.getValue() : null;
            } else {
                code = null;
            }
        } else {
            textObserver = null;
            showError = false;
            resendEnabled = false;
            timerVisibility = 0;
            code = null;
            resend = null;
            phoneNumber = null;
            buttonEnabled = false;
            confirmClickValue = null;
            resendClickValue = null;
        }
        // With no view model the listeners and watcher are null, so this clears the buttons' click
        // handlers and passes null to addWatcher.
        if ((j & 192) != 0) {
            confirmButton.setOnClickListener(confirmClickValue);
            BaseViewModel.addWatcher(codeInput, textObserver);
            resendButton.setOnClickListener(resendClickValue);
        }
        if ((j & 193) != 0) {
            ViewBindings.setEnabled(confirmButton, buttonEnabled);
            timerContainer.setVisibility(timerVisibility);
        }
        if ((j & 200) != 0) {
            TextInputLayout inputLayout = codeLayout;
            // Passes showError and the error_code_invalid message to setInputError; a missing
            // codeError value counts as false.
            BaseViewModel.setInputError(inputLayout, showError, inputLayout.getResources().getString(R.string.error_code_invalid));
        }
        if ((j & 224) != 0) {
            TextAdapter.setText(codeInput, code);
        }
        if ((j & 208) != 0) {
            ViewBindings.setEnabled(resendButton, resendEnabled);
        }
        if ((194 & j) != 0) {
            TextViewBindingAdapter.setText(resendButton, resend);
        }
        if ((j & 196) != 0) {
            TextViewBindingAdapter.setText(phoneText, phoneNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 7 is set; it is part of every mask, so the next pass rebinds all views.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(CodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 6 is in every mask too, so a new model refreshes every view and re-registers all
            // six LiveData slots.
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData isTimerActive = (androidx.lifecycle.MutableLiveData) object;
                // fieldId 0 means the LiveData's value changed; slot 0 maps to bit 1, and each
                // later slot maps to the next power of two, up to 32 for slot 5.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData resendText = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData phone = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData codeError = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData isTimedOut = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData codeData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Handles clicks on the confirm button; the binding sets viewModel before attaching it.
     */
    public static class ConfirmClickListener implements View.OnClickListener {
        public CodeViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            // A complete code is tracked and validated; an incomplete one sets codeError to true,
            // which arrives in slot 3, sets bit 8 and shows the error on the code layout in the
            // next pass.
            if (viewModel.isCodeComplete()) {
                EventTracker.instance.trackEvent(EventTracker.EventName.OnboardingConfirmCodeAction);
                viewModel.validateCode();
                return;
            }
            viewModel.codeError.setValue(Boolean.TRUE);
        }
    }

    public static class ResendClickListener implements View.OnClickListener {
        public CodeViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            EventTracker.instance.trackEvent(EventTracker.EventName.OnboardingTapOnResendCodeAction);
            // Setting isTimedOut to false disables the resend button on the next pass until the
            // model sets it true again.
            viewModel.isTimedOut.setValue(Boolean.FALSE);
            // The code request runs in the view model's scope on the IO dispatcher, so it ends
            // when that scope is cancelled and does not block the click.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RequestCodeCoroutine(viewModel, null));
        }
    }
}
