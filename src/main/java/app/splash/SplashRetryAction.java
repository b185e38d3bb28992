/*
 * Reruns the splash view model's load when invoked, looking the view model up from the fragment
 * each time rather than holding it.
 */
package app.splash;

import com.dalsalin.client.ui.intro.SplashFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import co.q_2;
import kotlin.Unit;

public final class SplashRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashFragment fragment;

    @Override
    public Unit invoke() {
        SplashViewModel viewModel = SplashFragment.viewModelOf(this.fragment);
        viewModel.load();
        return q_2.a;
    }

    public SplashRetryAction(SplashFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
