/*
 * Navigation contract for the intro flow, in which each method opens one destination, most of them
 * given the current activity. DefaultImpls supplies default arguments for navigateToRide through a
 * bit mask, as IntroDialogObserver uses it.
 */
package app.splash;

import com.dalsalin.client.ui.login.LoginActivity;
import app.databinding.DrawerBinding2;
import app.ui.fragment.BaseViewModelActivity;
import fentetix.AuthPolicy;
import app.booking3.FleetOffer;

public interface IntroNavigator {

    void navigateToWelcome(BaseViewModelActivity<?, ?> activity);

    void navigateToAuthenticated(String phone, AuthPolicy auth);

    void navigateToVerification(String number);

    void navigateToSignUp(BaseViewModelActivity<?, ?> activity);

    void navigateToLogin(BaseViewModelActivity<?, ?> activity, LoginActivity.SourceType source);

    void navigateToMain(BaseViewModelActivity<?, ?> activity);

    void navigateToRide(BaseViewModelActivity<?, ?> activity, String name, FleetOffer offer, boolean finishCurrent);

    void navigateToHome(BaseViewModelActivity<?, ?> activity);

    void navigateToPayment(BaseViewModelActivity<?, ?> activity);

    void navigateToOnboarding(DrawerBinding2 binding, IntroViewModel viewModel);

    void navigateToSettings(BaseViewModelActivity<?, ?> activity);

    public final class DefaultImpls {

        /**
         * Bit 2 replaces name with "ride", bit 4 replaces the offer with null and bit 8 replaces
         * finishCurrent with false. For example, mask 14 keeps only the activity argument as
         * passed.
         */
        public static void navigateToRide$default(IntroNavigator navigator, BaseViewModelActivity activity, String name, FleetOffer fleetOffer, boolean defaults, int i, Object obj) {
            navigator.navigateToRide(activity, (i & 2) != 0 ? "ride" : name, (i & 4) != 0 ? null : fleetOffer, (i & 8) != 0 ? false : defaults);
        }
    }
}
