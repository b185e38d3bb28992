package app.splash;

import com.dalsalin.client.ui.intro.SplashFragment;

import app.payment.AuthProvider;

import oo.j_2;
import no.a_2;
import co.q_2;

public final class LocationCheckAction extends j_2 implements a_2 {
    public final SplashFragment fragment;

    @Override
    public Object f() {
        SplashViewModel viewModel = SplashFragment.viewModelOf(this.fragment);
        // Starts an access-token refresh tied to the view model; failures are reported through
        // ErrorResultLambda.
        AuthProvider.INSTANCE.refreshAccessTokenAsync(i9.u_2.u(viewModel), true,
                new ErrorResultLambda(viewModel));
        return q_2.a;
    }

    public LocationCheckAction(SplashFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
