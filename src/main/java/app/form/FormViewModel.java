package app.form;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.y_2;

import app.ui.BooleanLiveData;

import app.ui.fragment.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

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

    public static final class Factory implements r0_2.b_2 {
        @Override
        public <T extends p0_2> T a(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // Accepts FormViewModel or a supertype; anything else gets IllegalArgumentException.
            if (!modelClass.isAssignableFrom(FormViewModel.class)) {
                throw new IllegalArgumentException();
            }

            return (T) new FormViewModel();
        }

        @Override
        public p0_2 b(Class modelClass, s4.a_2 extras) {
            return s0_2.a(this, modelClass, extras);
        }
    }
}
