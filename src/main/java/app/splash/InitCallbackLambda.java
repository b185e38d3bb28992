/*
 * Handles the result of the startup settings request. On success it copies the settings into
 * userState. Unless they report an out-of-date version, it then marks the settings and profile
 * sources as met and raises retryTrigger. On failure it raises emptyEvent.
 */
package app.splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.payment.ProfileProvider;
import app.payment.SettingsProvider;
import api.response.StartupSettingsResponse;
import app.booking.state.AppConfig;

public final class InitCallbackLambda extends Lambda implements Function1 {

    public final SplashViewModel viewModel;

    public InitCallbackLambda(SplashViewModel splashViewModel) {
        super(1);
        this.viewModel = splashViewModel;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        if (((Exception) obj) == null) {
            this.viewModel.userState.setValue(AppConfig.settings.getValue());
            boolean z = false;
            StartupSettingsResponse value = this.viewModel.userState.getValue();
            if (value != null) {
                StartupSettingsResponse.VersionCheck versionCheck = value.getVersionCheck();
                // z becomes true only when a version check is present and not up to date; missing
                // settings or a missing check count as current.
                if (versionCheck != null && !versionCheck.isUpToDate()) {
                    z = true;
                }
            }
            if (!z) {
                SplashViewModel splashViewModel = this.viewModel;
                splashViewModel.refreshSources.markMet(SettingsProvider.INSTANCE);
                splashViewModel.refreshSources.markMet(ProfileProvider.INSTANCE);
                splashViewModel.retryTrigger.setValue(true);
            }
        } else {
            this.viewModel.emptyEvent.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
