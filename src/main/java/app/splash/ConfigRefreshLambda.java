/*
 * Callback that receives a reverse-geocoding result and a flag. Whatever they hold, it marks the
 * reverse-geocoding source as met in the splash view model's refreshSources, so that condition
 * counts as satisfied.
 */
package app.splash;

import kotlin.jvm.functions.Function2;
import app.geocode.ReverseGeocodingProvider;
import app.geocode.ReverseGeocodingResult;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConfigRefreshLambda extends Lambda<Unit> implements Function2<ReverseGeocodingResult, Boolean, Unit> {

    public final SplashViewModel viewModel;

    public ConfigRefreshLambda(SplashViewModel splashViewModel) {
        super(2);
        this.viewModel = splashViewModel;
    }

    @Override // functions.Function2
    public Unit invoke(ReverseGeocodingResult obj, Boolean obj2) {
        ReverseGeocodingResult reverseGeocodingResult = (ReverseGeocodingResult) obj;
        ((Boolean) obj2).booleanValue();
        // A null result still counts as met, because the result is never examined.
        this.viewModel.refreshSources.markMet(ReverseGeocodingProvider.INSTANCE);
        return Unit.INSTANCE;
    }
}
