/*
 * Refreshes the access token in the background for the splash fragment's view model, whatever the
 * class name says, with an ErrorResultLambda bound to that view model as the callback.
 */
package app.splash;

import com.dalsalin.client.ui.intro.SplashFragment;

import app.payment.AuthProvider;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import co.q_2;
import kotlin.Unit;

public final class LocationCheckAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashFragment fragment;

    @Override
    public Unit invoke() {
        SplashViewModel viewModel = SplashFragment.viewModelOf(this.fragment);
        // Running in viewModelScope ties the refresh to the view model, so it is cancelled when
        // that model is cleared.
        AuthProvider.INSTANCE.refreshAccessTokenAsync(ViewModelKt.getViewModelScope(viewModel), true,
                new ErrorResultLambda(viewModel));
        return q_2.a;
    }

    public LocationCheckAction(SplashFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
