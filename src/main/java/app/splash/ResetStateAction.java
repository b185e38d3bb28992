/*
 * Records the settings and profile sources as met on the view model's refresh tracker, then hands
 * TRUE to retryTrigger.
 */
package app.splash;

import app.payment.SettingsProvider;
import app.payment.ProfileProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import co.q_2;
import kotlin.Unit;

public final class ResetStateAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashViewModel viewModel;

    @Override
    public Unit invoke() {
        SplashViewModel model = this.viewModel;
        // Marked before the trigger, so anything acting on it finds both sources already recorded.
        model.refreshSources.markMet(SettingsProvider.INSTANCE);
        model.refreshSources.markMet(ProfileProvider.INSTANCE);
        model.retryTrigger.l(Boolean.TRUE);
        return q_2.a;
    }

    public ResetStateAction(SplashViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

}
