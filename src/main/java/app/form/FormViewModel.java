package app.form;

import androidx.lifecycle.MutableLiveData;

import app.ui.BooleanLiveData;

import app.ui.fragment.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the form's shared state.
 */

public final class FormViewModel extends BaseViewModel {

    public final BooleanLiveData submitEvent = new BooleanLiveData();
    public final BooleanLiveData resetEvent = new BooleanLiveData();
    /**
     * Both text fields start as empty strings, not null.
     */
    public final MutableLiveData<String> nameText = new MutableLiveData<>("");
    public final MutableLiveData<String> emailText = new MutableLiveData<>("");
    /**
     * Starts at 0 and changes only when a new code is posted.
     */
    public final MutableLiveData<Integer> errorCode = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /**
     * Both loading and enabled start false until set.
     */
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);

    /**
     * Each setter publishes through l, so observers see the new value.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode.setValue(errorCode);
    }

    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    public void setEnabled(boolean enabled) {
        this.enabled.setValue(enabled);
    }

    public static final class Factory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // Accepts FormViewModel or a supertype; anything else gets IllegalArgumentException.
            if (!modelClass.isAssignableFrom(FormViewModel.class)) {
                throw new IllegalArgumentException();
            }

            return (T) new FormViewModel();
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }
}
