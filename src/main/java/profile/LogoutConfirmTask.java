/*
 * Starts a LogOutCoroutine through a0_2.x with the IO dispatcher, in the scope of the profile
 * fragment's view model, and reacts to the Boolean it reports back. run builds a
 * LogoutConfirmLambda that holds the fragment and this task, and passes it to the coroutine as its
 * callback. On false, the callback shows a dialog whose action is an ActionLambda around this same
 * task, so confirming repeats the whole of run.
 */
package profile;

import androidx.compose.ui.platform.a0_2;

import app.payment.AuthProvider;
import app.payment.LogOutCoroutine;

import app.ui.fragment.BaseViewModelActivity;

import com.dalsalin.client.ui.profile.main_screen.ProfileFragment;

import viewmodel.ViewModelScope;

import lm.HostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class LogoutConfirmTask implements Runnable {
    public final com.dalsalin.client.ui.profile.main_screen.ProfileFragment fragment;

    @Override
    public void run() {
        AuthProvider provider = AuthProvider.INSTANCE;
        HostFragment host = fragment;
        // The fragment's view model must be a ProfileViewModel, or this cast throws. The coroutine
        // below is started in that view model's scope.
        CoroutineScope scope = ViewModelScope.getViewModelScope((ProfileViewModel) host.getViewModel());
        LogoutConfirmLambda callback = new LogoutConfirmLambda(fragment, this);
        a0_2.x(scope, Dispatchers.getIO(), null, new LogOutCoroutine(scope, callback, null), 2, null);
    }

    public LogoutConfirmTask(com.dalsalin.client.ui.profile.main_screen.ProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static final class LogoutConfirmLambda extends Lambda implements Function1 {
        public final com.dalsalin.client.ui.profile.main_screen.ProfileFragment fragment;
        public final LogoutConfirmTask task;

        // On failure a dialog offers to run the task again; on success the activity is closed.
        @Override
        public Object invoke(Object value) {
            // The callback expects a non-null Boolean, because unboxing a null here would throw.
            if (!(Boolean) value) {
                BaseViewModelActivity.showDialog((BaseViewModelActivity) fragment.S0(), false, null, false, new ActionLambda(task), 7, null);
            } else {
                fragment.S0().finish();
            }
            return Unit.INSTANCE;
        }

        public LogoutConfirmLambda(com.dalsalin.client.ui.profile.main_screen.ProfileFragment fragment, LogoutConfirmTask task) {
            super(1);
            this.fragment = fragment;
            this.task = task;
        }
    }
}
