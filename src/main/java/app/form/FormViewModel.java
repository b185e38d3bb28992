package app.form;

import androidx.lifecycle.y_2;

import app.ui.BooleanLiveData;

import app.ui.fragment.BaseViewModel;

import h1.c_2;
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
    public final y_2<String> nameText = new y_2<>("");
    public final y_2<String> emailText = new y_2<>("");
    /**
     * Starts at 0 and changes only when a new code is posted.
     */
    public final y_2<Integer> errorCode = new y_2<>(0);
    public final y_2<Boolean> loading = new y_2<>(false);
    /**
     * Both loading and enabled start false until set.
     */
    public final y_2<Boolean> enabled = new y_2<>(false);

    /**
     * The same state under the names the report screen and the action row use: loading shows
     * the back icon, errorCode is its drawable, enabled shows the title row, nameText is the
     * title; the back icon's click raises submitEvent (closeEvent), the title's resetEvent
     * (openEvent).
     */
    public final y_2<Boolean> showBackButton = loading;
    public final y_2<Integer> backButtonDrawable = errorCode;
    public final y_2<Boolean> showUserLocation = enabled;
    public final y_2<String> titleText = nameText;
    public final BooleanLiveData closeEvent = submitEvent;
    public final BooleanLiveData openEvent = resetEvent;

    /**
     * Each setter publishes through l, so observers see the new value.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode.l(errorCode);
    }

    public void setLoading(boolean loading) {
        this.loading.l(loading);
    }

    public void setEnabled(boolean enabled) {
        this.enabled.l(enabled);
    }

    public static final class Factory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            c_2.h(modelClass, "modelClass");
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
