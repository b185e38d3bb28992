package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartAppTest.first;
import static start.StartAppTest.screen;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import api.response.AnalyticsTracker;
import app.booking.state.AuthState;
import app.payment.AuthProvider;
import backend.BackendServer;
import com.dalsalin.client.R;
import app.login.code.CodeViewModel;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.code.CodeInputFragment;
import com.dalsalin.client.ui.login.LoginActivity;
import start.BackendHost;
import start.StartAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in by phone number and SMS code: from the intro's login route, the user types a number,
 * gets the code the backend stand-in "sends" (it prints it; the test reads it there), types a
 * wrong code first (refused with the app's error), then the right one (signed in).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends BackendHost {
    @Test
    public void signsInWithTheSmsCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Launcher -> intro, as the start does; then the intro's login route.
        IntroFragmentActivity intro = StartAppTest.launch(app);
        intro.introNavigator.navigateToLogin(intro, LoginActivity.SourceType.Intro);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        StartAppTest.settle(1000);

        // Phone screen: type the number, press the button; the stand-in sends a code.
        View phoneScreen = screen(login).requireView();
        StartAppTest.touch(first(phoneScreen, EditText.class));
        first(phoneScreen, EditText.class).setText("712 345 678");
        StartAppTest.touch(first(phoneScreen, Button.class));
        StartAppTest.settle(3000);
        String code = BackendServer.lastSmsCode();
        assertNotNull("no SMS was sent", code);
        assertEquals(CodeInputFragment.class, screen(login).getClass());

        // Code screen: a wrong code is refused with the app's error.
        CodeInputFragment codeFragment = (CodeInputFragment) screen(login);
        View codeScreen = codeFragment.requireView();
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000);
        first(codeScreen, EditText.class).setText(wrong);
        StartAppTest.settle(3000);
        assertEquals(app.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
        assertTrue(AuthState.accessToken.getValue() == null
                || AuthState.accessToken.getValue().getSessionType() != AnalyticsTracker.SessionType.Normal);

        // The right code signs in, typed with a dash as "123-456": a normal session, and the code
        // screen reports success.
        first(codeScreen, EditText.class).setText(code.substring(0, 3) + "-" + code.substring(3));
        StartAppTest.settle(4000);
        AnalyticsTracker session = AuthState.accessToken.getValue();
        assertNotNull(session);
        assertEquals(AnalyticsTracker.SessionType.Normal, session.getSessionType());
        assertEquals(Boolean.TRUE, AuthProvider.isLoggedIn.getValue());
        // The code screen's success: the signed-in account is its current user (successEvent is
        // one-shot and already handed to the login host, which routes on to the next step).
        CodeViewModel codeModel = (CodeViewModel) codeFragment.getViewModel();
        assertEquals("+40712345678", codeModel.currentUser.getValue().getPhoneNo());
        assertEquals(Boolean.FALSE, codeModel.isLoading.getValue());
        System.out.println("sign-in: signed in as " + codeModel.currentUser.getValue().getPhoneNo() + ", login shows " + screen(login).getClass().getName());
    }
}
