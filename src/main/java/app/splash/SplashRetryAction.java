package app.splash;

import com.dalsalin.client.ui.intro.SplashFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SplashRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashFragment fragment;

    @Override
    public Unit invoke() {
        // Retry callback: reruns the splash view model's load and returns nothing useful.
        SplashViewModel viewModel = SplashFragment.viewModelOf(this.fragment);
        viewModel.load();
        return Unit.INSTANCE;
    }

    public SplashRetryAction(SplashFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
