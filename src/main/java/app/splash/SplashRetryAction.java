package app.splash;

import com.dalsalin.client.ui.intro.SplashFragment;

import oo.j_2;
import no.a_2;
import co.q_2;

public final class SplashRetryAction extends j_2 implements a_2 {
    public final SplashFragment fragment;

    @Override
    public Object f() {
        // Retry callback: reruns the splash view model's load and returns nothing useful.
        SplashViewModel viewModel = SplashFragment.viewModelOf(this.fragment);
        viewModel.load();
        return q_2.a;
    }

    public SplashRetryAction(SplashFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
