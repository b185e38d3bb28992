/*
 * Implements the intro screen's navigation by turning each request into an activity launch, a
 * browser intent or a NavController move. The stored context serves the verification link and the
 * authenticated web view, while most other methods launch from the activity passed in. Several
 * navigate methods go through openAfterLogin, which sends a user with a normal session to the
 * screen for the given source and anyone else to login first, carrying that source along.
 */
package app.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.google.gson.Gson;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.NotificationWebViewActivity;
import com.dalsalin.client.ui.SupportActivity;
import com.dalsalin.client.ui.legal.LegalActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.order_history.OrderHistoryActivity;
import com.dalsalin.client.ui.payment.PaymentActivity;
import com.dalsalin.client.ui.privacy_policy.PrivacySettingsActivity;
import com.dalsalin.client.ui.profile.ProfileActivity;

import app.ui.fragment.BaseViewModelActivity;
import app.ui.BooleanLiveData;
import app.ui.RequestCode;
import app.booking3.FleetOffer;
import app.flow.PaymentType;
import app.payment.AuthProvider;
import app.databinding.DrawerBinding2;
import fentetix.AuthPolicy;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.ActivityNavigator;

public final class AppNavigator implements IntroNavigator {
    /**
     * Context used by the two methods that take no activity argument.
     */
    public final Context context;
    /**
     * May be null; navigateToOnboarding then skips navigation but still sets its flag.
     */
    public final NavController navController;

    public AppNavigator(Context context,
                        NavController navController,
                        BooleanLiveData reloadAction) {
        h1.c_2.h(reloadAction, "reloadAction");
        this.context = context;
        this.navController = navController;
    }

    @Override
    public void navigateToVerification(String verificationUrl) {
        Context ctx = this.context;
        h1.c_2.h(ctx, "context");
        // A generic VIEW intent, so the system picks whichever app handles the URL's scheme.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(verificationUrl));

        // Any failure to start, such as no app handling the URI, is printed and swallowed; the
        // caller gets no signal.
        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToRide(
            BaseViewModelActivity<?, ?> activity,
            String fleetName,
            FleetOffer fleetOffer,
            boolean openWhereTo) {
        h1.c_2.h(activity, "activity");
        h1.c_2.h(fleetName, "fleetName");
        // Written into the caller's own intent before its extras are copied below, so the flag
        // travels with every extra it already holds.
        activity.getIntent().putExtra("open_where_to", openWhereTo);
        Intent intent = activity.getIntent();
        h1.c_2.g(intent, "activity.intent");
        PaymentType rideType = PaymentType.Companion.fromValue(fleetName);
        h1.c_2.h(rideType, "rideType");
        Intent intent2 = new Intent(activity, MainActivity.class);
        // Copies all extras of the current intent; ride_type, set next, overwrites any same-named
        // extra copied here.
        intent2.putExtras(intent);
        intent2.putExtra("ride_type", rideType.getValue());
        // Without an offer no fleet extra is added, so the receiver must handle its absence.
        if (fleetOffer != null) {
            intent2.putExtra("fleet", new Gson().toJson(fleetOffer));
        }

        // Started for a result under RequestCode.MAIN, so the calling activity gets the outcome
        // back.
        ActivityNavigator.startForResult(activity, intent2, RequestCode.MAIN);
        // Zero means no enter animation; only the outgoing screen fades out.
        activity.overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void navigateToOnboarding(DrawerBinding2 binding, IntroViewModel viewModel) {
        // NavController throws IllegalArgumentException when the action cannot be reached from the
        // current destination; it is printed and ignored.
        try {
            NavController controller = this.navController;
            if (controller != null) {
                controller.navigate(R.id.action_splashFragment_to_emptyScreen2, new Bundle());
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Set after the try whatever happened to navigation, including a null controller.
        viewModel.isPaymentPending.setValue(Boolean.TRUE);
    }

    /**
     * With a normal session it opens the screen matching source, and a null source or an unlisted
     * value does nothing. Without one it opens login, plain for a null source and in validation
     * mode with the source otherwise.
     */
    public final void openAfterLogin(
            BaseViewModelActivity<?, ?> activity,
            LoginActivity.SourceType source) {
        if (AuthProvider.INSTANCE.isNormalSession()) {
            if (source != null) {
                switch (source) {
                    case Profile:
                        ProfileActivity.start(activity);
                        return;
                    case Payment:
                        PaymentActivity.launchPaymentMethods(activity);
                        return;
                    case OrderHistory:
                        OrderHistoryActivity.launch(activity);
                        return;
                    case PrivacySettings:
                        PrivacySettingsActivity.start(activity);
                        return;
                    default:
                        return;
                }
            }
        } else {
            if (source == null) {
                LoginActivity.start(activity);
            } else {
                LoginActivity.startForValidation(activity, source);
            }

        }
    }

    @Override
    public void navigateToWelcome(BaseViewModelActivity<?, ?> activity) {
        LegalActivity.start(activity);
    }

    /**
     * Uses the stored context, not an activity, to open the web view with the URL and auth policy.
     */
    @Override
    public void navigateToAuthenticated(final String url, final AuthPolicy authPolicy) {
        NotificationWebViewActivity.startWithUrl(context, url, authPolicy);
    }

    /**
     * Opens privacy settings once a normal session exists; the route comes entirely from the
     * PrivacySettings source.
     */
    @Override
    public void navigateToSignUp(final BaseViewModelActivity<?, ?> activity) {
        openAfterLogin(activity, LoginActivity.SourceType.PrivacySettings);
    }

    /**
     * Unlike openAfterLogin, opens login without checking the session.
     */
    @Override
    public void navigateToLogin(final BaseViewModelActivity<?, ?> activity, final LoginActivity.SourceType source) {
        if (source == null) {
            LoginActivity.start(activity);
        } else {
            LoginActivity.startForValidation(activity, source);
        }
    }

    /**
     * Reaches order history once a normal session exists, via the OrderHistory source.
     */
    @Override
    public void navigateToMain(final BaseViewModelActivity<?, ?> activity) {
        openAfterLogin(activity, LoginActivity.SourceType.OrderHistory);
    }

    /**
     * Opens the support screen directly, with no session check.
     */
    @Override
    public void navigateToHome(BaseViewModelActivity<?, ?> activity) {
        SupportActivity.startSupport(activity);
    }

    /**
     * Uses the Profile source, so with a normal session it opens the profile screen.
     */
    @Override
    public void navigateToPayment(BaseViewModelActivity<?, ?> activity) {
        openAfterLogin(activity, LoginActivity.SourceType.Profile);
    }

    /**
     * Uses the Payment source, so with a normal session it opens payment methods.
     */
    @Override
    public void navigateToSettings(BaseViewModelActivity<?, ?> activity) {
        openAfterLogin(activity, LoginActivity.SourceType.Payment);
    }

}
