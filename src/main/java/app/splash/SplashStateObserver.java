/*
 * Reacts to position emissions for the splash fragment. A handled position marks location as met,
 * is stored in loadState, detaches the fragment's payment-default observers and reruns load. With
 * firstRun set, the fragment's splashShown flag gates emissions so they alternate.
 */
package app.splash;

import com.dalsalin.client.providers.location.LocationProvider;
import com.dalsalin.client.ui.intro.SplashFragment;

import fentetix.Position;
import app.booking.state.PaymentDefaults;
import kotlin.jvm.internal.Intrinsics;

public final class SplashStateObserver implements androidx.lifecycle.Observer {
    public final SplashFragment fragment;
    public final boolean firstRun;

    @Override
    public final void onChanged(Object value) {
        SplashFragment splashFragment = this.fragment;
        boolean skipOnce = this.firstRun;
        Position position = (Position) value;
        int page = SplashFragment.initialPage;
        h1.c_2.h(splashFragment, "this$0");
        // On a first run, an emission only arms the flag; the next one is handled
        if (!splashFragment.splashShown && skipOnce) {
            splashFragment.splashShown = true;
        } else {
            splashFragment.splashShown = false;
            ((SplashViewModel) splashFragment.getViewModel()).refreshSources.markMet(LocationProvider.instance);
            ((SplashViewModel) splashFragment.getViewModel()).loadState.setValue(position);
            PaymentDefaults defaults = PaymentDefaults.instance;
            // Removes only observers registered with this fragment as owner.
            PaymentDefaults.defaultPaymentMethod.removeObservers(splashFragment);
            ((SplashViewModel) splashFragment.getViewModel()).load();
        }
    }

    public SplashStateObserver(SplashFragment fragment, boolean firstRun) {
        this.fragment = fragment;
        this.firstRun = firstRun;
    }
}
