package app.splash;

import app.payment.SettingsProvider;
import app.payment.ProfileProvider;

import oo.j_2;
import no.a_2;
import co.q_2;

public final class ResetStateAction extends j_2 implements a_2 {
    public final SplashViewModel viewModel;

    @Override
    public Object f() {
        SplashViewModel model = this.viewModel;
        // Reset callback: hands the settings and profile providers to refreshSources, then fires
        // retryTrigger, in that order.
        model.refreshSources.n(SettingsProvider.INSTANCE);
        model.refreshSources.n(ProfileProvider.INSTANCE);
        model.retryTrigger.l(Boolean.TRUE);
        return q_2.a;
    }

    public ResetStateAction(SplashViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

}
