/*
 * Binds a NameInputViewModel to a form with first- and last-name inputs, an error message, a
 * progress container and a confirm button. Each observed LiveData has a slot from 0 to 5 and a
 * dirty bit: loading 0x1, last-name error 0x2, first name 0x4, last name 0x8, first-name error
 * 0x10, error message 0x20. setModel adds 0x40 and invalidateAll sets 0x80. executeBindings reads
 * a value only when its bit or a model bit is set, then writes only the views whose masks match.
 * ConfirmClickListener validates the input, dispatches the trimmed names and starts a profile
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;
import androidx.lifecycle.MutableLiveData;

import com.dalsalin.client.R;

import app.actions.ActionDispatcher;
import app.analytics.EventTracker;
import app.booking.state.BookingUiState;
import app.booking.state.UpdateNameAction;
import app.ui.TextChangeWatcher;
import app.ui.fragment.BaseViewModel;
import app.viewmodel.ViewModelScope;
import androidx.databinding.adapters.TextViewBindingAdapter;
import coroutines.CoroutineDispatchers;
import fentetix.UserProfile;
import nameinput.NameInputViewModel;
import nameinput.UpdateProfileAction;
import textsplit.TextTrimmer;

public class OnboardingNameBinding extends FormBinding2 {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These three views are found by id and placed in slots 8 to 10; slots 0 to 7 are filled
        // from layout tags.
        viewIds.put(R.id.title, 8);
        viewIds.put(R.id.description, 9);
        viewIds.put(R.id.ll_input_fields_container, 10);
    }

    /**
     * Click listener cached across rebinds; executeBindings only updates its viewModel field
     * instead of allocating a new listener.
     */
    @Nullable
    public ConfirmClickListener mViewModelSubmitConfir;

    // dirty flag
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;

    /**
     * This constructor is invoked by the framework to create the binding subclass.
     */
    public OnboardingNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIds));
    }

    private OnboardingNameBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        // Six local field slots, one for each LiveData observed in executeBindings; each cast
        // depends on the layout placing that view at the given slot index.
        super(bindingComponent, view, 6,
                (android.widget.Button) bindings[6],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[5],
                (com.google.android.material.textfield.TextInputLayout) bindings[1],
                (com.google.android.material.textfield.TextInputLayout) bindings[3],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.FrameLayout) bindings[7],
                (android.widget.TextView) bindings[8]
        );

        dirtyFlags = -1L;
        confirmButton.setTag(null);
        messageView.setTag(null);
        emailLayout.setTag(null);
        passwordLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Both EditTexts are fields of this class rather than of the superclass, taken from slots
        // 2 and 4.
        firstInput = (android.widget.EditText) bindings[2];
        firstInput.setTag(null);
        secondInput = (android.widget.EditText) bindings[4];
        secondInput.setTag(null);
        progressContainer.setTag(null);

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
            // 0x80 is included in every mask that gates a view update below, so a full
            // invalidation re-reads all values and rewrites every view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            @Nullable Object variable,
            int variableId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings, and each
        // handler sets that LiveData's own dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MutableLiveData) variable, variableId);
            case 1:
                return onChangeViewModelLastNameError((MutableLiveData) variable, variableId);
            case 2:
                return onChangeViewModelFirstName((MutableLiveData) variable, variableId);
            case 3:
                return onChangeViewModelLastName((MutableLiveData) variable, variableId);
            case 4:
                return onChangeViewModelFirstNameError((MutableLiveData) variable, variableId);
            case 5:
                return onChangeViewModelErrorMessage((MutableLiveData) variable, variableId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NameInputViewModel model = this.model;

        int progressVisibility;
        TextChangeWatcher viewModelFirstNameWatcher;
        TextChangeWatcher viewModelLastNameWatcher;
        ConfirmClickListener viewModelSubmitListener;
        LiveData<Boolean> viewModelLastNameError;
        Boolean lastNameErrorValue;
        String firstName;
        String lastName;
        boolean firstNameErrorShown;
        String errorMessage;
        boolean lastNameErrorShown;

        // 0xff covers every input bit, so the else branch runs only when no tracked value changed.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                // Each read is guarded by its own bit plus 0xc0 (model change or invalidation);
                // registering again also moves the observer to the new model's LiveData.
                LiveData<Boolean> viewModelLoading = (model != null) ? model.loading : null;
                updateLiveDataRegistration(0, viewModelLoading);
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                progressVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = 0;
            }

            // Watchers and the listener are refreshed only when the model itself changed or on
            // invalidation; with a null model all three stay null, and null is then passed to
            // setOnClickListener and setTextWatcher.
            if ((dirtyFlags & 0xc0L) != 0 && model != null) {
                viewModelFirstNameWatcher = model.firstNameWatcher;
                viewModelLastNameWatcher = model.lastNameWatcher;
                viewModelSubmitListener = mViewModelSubmitConfir;
                if (viewModelSubmitListener == null) {
                    viewModelSubmitListener = new ConfirmClickListener();
                    mViewModelSubmitConfir = viewModelSubmitListener;
                }
                // Pointing the cached listener at the current model means clicks always act on the
                // most recently bound model.
                viewModelSubmitListener.viewModel = model;
            } else {
                viewModelSubmitListener = null;
                viewModelLastNameWatcher = null;
                viewModelFirstNameWatcher = null;
            }

            // The raw value is also kept in lastNameErrorValue, which the re-read below uses as
            // its fallback.
            if ((dirtyFlags & 0xc2L) != 0) {
                viewModelLastNameError = (model != null) ? model.lastNameError : null;
                updateLiveDataRegistration(1, viewModelLastNameError);
                lastNameErrorValue = (viewModelLastNameError != null) ? viewModelLastNameError.getValue() : null;
                lastNameErrorShown = ViewDataBinding.safeUnbox(lastNameErrorValue);
            } else {
                viewModelLastNameError = null;
                lastNameErrorValue = null;
                lastNameErrorShown = false;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<String> viewModelFirstName = (model != null) ? model.firstName : null;
                updateLiveDataRegistration(2, viewModelFirstName);
                firstName = (viewModelFirstName != null) ? viewModelFirstName.getValue() : null;
            } else {
                firstName = null;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> viewModelLastName = (model != null) ? model.lastName : null;
                updateLiveDataRegistration(3, viewModelLastName);
                lastName = (viewModelLastName != null) ? viewModelLastName.getValue() : null;
            } else {
                lastName = null;
            }

            // The 0xd2 mask includes the last-name error bit 0x2 because the message visibility
            // computed from this value also depends on the last-name error.
            if ((dirtyFlags & 0xd2L) != 0) {
                LiveData<Boolean> viewModelFirstNameError = (model != null) ? model.firstNameError : null;
                updateLiveDataRegistration(4, viewModelFirstNameError);
                firstNameErrorShown = ViewDataBinding.safeUnbox(viewModelFirstNameError != null ? viewModelFirstNameError.getValue() : null);
                if ((dirtyFlags & 0xd2L) != 0) {
                    // 0x1000 records that the first-name error is off, which is the case where the
                    // message depends on the last-name error.
                    if (firstNameErrorShown) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                firstNameErrorShown = false;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> viewModelErrorMessage = (model != null) ? model.errorMessage : null;
                updateLiveDataRegistration(5, viewModelErrorMessage);
                errorMessage = (viewModelErrorMessage != null) ? viewModelErrorMessage.getValue() : null;
            } else {
                errorMessage = null;
            }
        } else {
            progressVisibility = 0;
            firstNameErrorShown = false;
            viewModelSubmitListener = null;
            viewModelLastNameError = null;
            firstName = null;
            lastName = null;
            viewModelLastNameWatcher = null;
            viewModelFirstNameWatcher = null;
            errorMessage = null;
            lastNameErrorValue = null;
            lastNameErrorShown = false;
        }

        // the message is shown while either name field reports an error
        boolean showMessage = true;
        // When only the first-name error changed (bit 0x10), the block above skipped the last-name
        // read and left lastNameErrorShown false, so it is re-read here. Example: with the
        // first-name error false, the last-name error true and only 0x10 dirty, lastNameErrorShown
        // becomes true and the message is VISIBLE.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (model != null) {
                viewModelLastNameError = model.lastNameError;
            }
            updateLiveDataRegistration(1, viewModelLastNameError);
            lastNameErrorShown = ViewDataBinding.safeUnbox(viewModelLastNameError != null ? viewModelLastNameError.getValue() : lastNameErrorValue);
        }
        int messageVisibility;
        if ((dirtyFlags & 0xd2L) != 0) {
            // Example: a true first-name error keeps showMessage true; with both errors false it
            // becomes false and the message is GONE.
            if (!firstNameErrorShown) {
                showMessage = lastNameErrorShown;
            }
            if ((dirtyFlags & 0xd2L) != 0) {
                if (showMessage) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            messageVisibility = showMessage ? View.VISIBLE : View.GONE;
        } else {
            messageVisibility = 0;
        }

        // Only a model change or invalidation rewires the click listener and the text watchers.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.confirmButton.setOnClickListener(viewModelSubmitListener);
            BaseViewModel.setTextWatcher(this.firstInput, viewModelFirstNameWatcher);
            BaseViewModel.setTextWatcher(this.secondInput, viewModelLastNameWatcher);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, errorMessage);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            this.messageView.setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // emailLayout shows the first-name error and passwordLayout shows the last-name error.
            BaseViewModel.setInputError(this.emailLayout, firstNameErrorShown, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BaseViewModel.setInputError(this.passwordLayout, lastNameErrorShown, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when the text has not
            // changed.
            TextViewBindingAdapter.setText(this.firstInput, firstName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, lastName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.progressContainer.setVisibility(progressVisibility);
        }
    }

    private boolean onChangeViewModelLoading(MutableLiveData observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Each handler accepts only field id 0, which is the LiveData's own change;
                    // any other id returns false and schedules nothing.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLastNameError(MutableLiveData observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFirstName(MutableLiveData observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLastName(MutableLiveData observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFirstNameError(MutableLiveData observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessage(MutableLiveData observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable NameInputViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x40 appears in every view mask alongside 0x80, so a new model re-reads all six
            // LiveData and re-registers their observers.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    /**
     * Click handler for the confirm button. executeBindings sets its viewModel and attaches the
     * listener only when the model is non-null.
     */
    public static class ConfirmClickListener implements View.OnClickListener {
        @Nullable
        public NameInputViewModel viewModel;

        @Override
        public void onClick(View view) {
            NameInputViewModel viewModel = this.viewModel;
            // Nothing happens when validate reports invalid input.
            if (viewModel.validate()) {
                EventTracker.instance.track(EventTracker.Action.OnboardingConfirmNameAction);
                String firstName = viewModel.firstName.getValue();
                String trimmedFirstName;
                // A null name or a null trimmed result both become the empty string before
                // dispatch.
                if (firstName == null || (trimmedFirstName = TextTrimmer.trim(firstName).toString()) == null) {
                    trimmedFirstName = "";
                }
                String lastName = viewModel.lastName.getValue();
                String trimmedLastName;
                if (lastName == null || (trimmedLastName = TextTrimmer.trim(lastName).toString()) == null) {
                    trimmedLastName = "";
                }
                // The store value is used without a null check, so a store must be present once
                // the form is valid.
                ActionDispatcher dispatcher = viewModel.store.getValue();
                dispatcher.dispatch(new UpdateNameAction(trimmedFirstName, trimmedLastName));

                // The profile update receives the untrimmed LiveData values, with null mapped to
                // empty. The dispatched UpdateNameAction gets the trimmed ones instead.
                String currentFirstName = viewModel.firstName.getValue();
                String rawFirstName = currentFirstName == null ? "" : currentFirstName;
                String currentLastName = viewModel.lastName.getValue();
                String rawLastName = currentLastName == null ? "" : currentLastName;
                UserProfile profile = BookingUiState.profile.getValue();
                // With no current profile, a null email is passed as the profile id.
                String profileId = profile == null ? null : profile.getEmail();
                // Setting loading fires the loading observer, so the next rebind makes the
                // progress container VISIBLE.
                viewModel.loading.setValue(Boolean.TRUE);
                // The UpdateProfileAction is passed to a0_2.x together with the view model's scope
                // and the background dispatcher.
                androidx.compose.ui.platform.a0_2.x(ViewModelScope.get(viewModel), CoroutineDispatchers.background, null,
                        new UpdateProfileAction(rawFirstName, rawLastName, profileId, viewModel, null), 2, null);
            }
        }
    }
}
