/*
 * Observer for the intro activity whose action code, set at construction, picks the destination on
 * each change. Code 0 opens the authenticated screen with the view model's phone number and auth
 * policy, 1 opens verification for that number and 2 opens login marked as coming from the intro.
 * Any other code passes the activity's intent to handleDeepLink. The emitted Boolean is cast in
 * each branch, but its value is not read.
 */
package app.splash;

import androidx.lifecycle.Observer;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import intrinsics.Intrinsics;
import fentetix.AuthPolicy;

public final class IntroObserver implements Observer {

    public final int action;
    public final IntroFragmentActivity activity;

    public IntroObserver(IntroFragmentActivity introFragmentActivity, int i) {
        this.action = i;
        this.activity = introFragmentActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        // Fallback shared by branches 0 and 1: a missing phone number is passed on as an empty
        // string.
        String str = "";
        if (i == 0) {
            IntroFragmentActivity introFragmentActivity = this.activity;
            Boolean bool = (Boolean) obj;
            int i2 = IntroFragmentActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(introFragmentActivity, "this$0");
            IntroNavigator introNavigator = introFragmentActivity.introNavigator;
            if (introNavigator != null) {
                String value = ((IntroViewModel) introFragmentActivity.getViewModel()).phoneNumber.getValue();
                if (value != null) {
                    str = value;
                }
                AuthPolicy value2 = ((IntroViewModel) introFragmentActivity.getViewModel()).authState.getValue();
                // A missing auth policy falls back to AuthPolicy.None, so navigateToAuthenticated
                // is not given null.
                if (value2 == null) {
                    value2 = AuthPolicy.None;
                }
                Intrinsics.checkNotNullExpressionValue(value2, "viewModel.auth.value ?: Auth.None");
                introNavigator.navigateToAuthenticated(str, value2);
                return;
            }
            // Reached only when introNavigator was never set: it throws, and the throw null after
            // it only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("introNavigator");
            throw null;
        } else if (i == 1) {
            IntroFragmentActivity introFragmentActivity2 = this.activity;
            Boolean bool2 = (Boolean) obj;
            int i3 = IntroFragmentActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(introFragmentActivity2, "this$0");
            IntroNavigator introNavigator2 = introFragmentActivity2.introNavigator;
            if (introNavigator2 != null) {
                String value3 = ((IntroViewModel) introFragmentActivity2.getViewModel()).phoneNumber.getValue();
                if (value3 != null) {
                    str = value3;
                }
                introNavigator2.navigateToVerification(str);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("introNavigator");
            throw null;
        } else if (i != 2) {
            IntroFragmentActivity introFragmentActivity3 = this.activity;
            Boolean bool3 = (Boolean) obj;
            int i4 = IntroFragmentActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(introFragmentActivity3, "this$0");
            // This branch needs no navigator; the activity handles the deep link from its current
            // intent.
            introFragmentActivity3.handleDeepLink(introFragmentActivity3.getIntent());
        } else {
            IntroFragmentActivity introFragmentActivity4 = this.activity;
            Boolean bool4 = (Boolean) obj;
            int i5 = IntroFragmentActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(introFragmentActivity4, "this$0");
            IntroNavigator introNavigator3 = introFragmentActivity4.introNavigator;
            if (introNavigator3 != null) {
                // The source value tells login that it was opened from the intro flow.
                introNavigator3.navigateToLogin(introFragmentActivity4, LoginActivity.SourceType.Intro);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("introNavigator");
                throw null;
            }
        }
    }
}
