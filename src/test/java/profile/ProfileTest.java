package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import api.response.AnalyticsTracker;
import app.booking.state.AuthState;
import app.booking.state.BookingUiState;
import app.payment.AuthProvider;
import backend.BackendServer;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.login.name.NameInputFragment;
import com.dalsalin.client.ui.login.onboarding.OnboardingActivity;
import com.dalsalin.client.ui.privacy_policy.PrivacySettingsActivity;
import com.dalsalin.client.ui.profile.ProfileActivity;
import com.dalsalin.client.ui.profile.email.EmailFragment;
import com.dalsalin.client.ui.profile.main_screen.ProfileFragment;
import start.BackendHost;
import start.StartAppTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * After sign-in and the profile: a new account is asked its name and email and shown the web
 * onboarding page before the screen that asked for sign-in opens; the profile shows the account,
 * edits its name and email (with the app's and the backend stand-in's checks) and logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends BackendHost {
    private Application app;
    private IntroFragmentActivity intro;

    @Test
    public void aNewAccountGivesNameAndEmailThenPrivacySettingsOpen() throws Exception {
        startIntro();
        // The intro's privacy settings entry asks a signed-out user to sign in first.
        intro.navigateToPrivacySettings();
        signUp("712 345 601", "Ana", "Pop", "ana@example.com");
        Map<String, String> account = backend.account("+40712345601");
        assertEquals("Ana", account.get("first_name"));
        assertEquals("Pop", account.get("last_name"));
        assertEquals("ana@example.com", account.get("email"));
        // The intro read the source back and opened privacy settings, which load their page.
        Activity privacy = follow(PrivacySettingsActivity.class);
        assertEquals(app.getString(R.string.api_url) + "passenger/v2/web/privacy-settings", loadedUrl(privacy));
    }

    @Test
    public void theProfileShowsTheAccount() throws Exception {
        ProfileActivity profile = signedInProfile("712 345 602", "Ion", "Popescu", "ion@example.com");
        List<String> texts = texts(profile);
        assertTrue(texts.toString(), texts.containsAll(List.of(app.getString(R.string.my_profile),
                "Ion", "Popescu", "+40712345602", "ion@example.com", app.getString(R.string.label_log_out))));
    }

    @Test
    public void editsTheNameWithItsChecks() throws Exception {
        ProfileActivity profile = signedInProfile("712 345 603", "Ana", "Pop", "ana3@example.com");
        tapRow(profile, R.string.label_first_name);
        View nameScreen = screen(profile, NameInputFragment.class);
        List<EditText> inputs = all(nameScreen, EditText.class, new ArrayList<>());
        assertEquals("Ana", inputs.get(0).getText().toString());
        assertEquals("Pop", inputs.get(1).getText().toString());
        // The app refuses a number and a name shorter than 2 letters.
        submitName(nameScreen, "12", "P");
        assertTrue(texts(nameScreen).toString(), texts(nameScreen).contains(app.getString(R.string.error_first_name_invalid)
                + "\n" + String.format(app.getString(R.string.error_last_name_length), "2") + "\n"));
        // The backend refuses what is not a name; its message shows and the account keeps its name.
        submitName(nameScreen, "R2D2", "Pop");
        assertTrue(texts(nameScreen).toString(), texts(nameScreen).contains("First name may only contain letters\n"));
        assertEquals("Ana", backend.account("+40712345603").get("first_name"));
        submitName(nameScreen, " Ioana ", "Pop-Ionescu");
        assertEquals("Ioana", backend.account("+40712345603").get("first_name"));
        assertEquals("Pop-Ionescu", backend.account("+40712345603").get("last_name"));
        screen(profile, ProfileFragment.class);
        assertTrue(texts(profile).containsAll(List.of("Ioana", "Pop-Ionescu")));
    }

    @Test
    public void editsTheEmailWithItsCheck() throws Exception {
        ProfileActivity profile = signedInProfile("712 345 604", "Ana", "Pop", "ana4@example.com");
        tapRow(profile, R.string.label_email);
        View emailScreen = screen(profile, EmailFragment.class);
        assertEquals("ana4@example.com", first(emailScreen, EditText.class).getText().toString());
        submitEmail(emailScreen, "ana4@example");
        assertTrue(texts(emailScreen).contains(app.getString(R.string.error_email)));
        assertEquals("ana4@example.com", backend.account("+40712345604").get("email"));
        submitEmail(emailScreen, "ana.pop@example.org");
        assertEquals("ana.pop@example.org", backend.account("+40712345604").get("email"));
        screen(profile, ProfileFragment.class);
        assertTrue(texts(profile).contains("ana.pop@example.org"));
    }

    @Test
    public void logsOutAfterConfirmingAndSignsBackInWithoutTheSteps() throws Exception {
        ProfileActivity profile = signedInProfile("712 345 605", "Ana", "Pop", "ana5@example.com");
        String token = AuthState.accessToken.getValue().getAccessToken();
        // The confirmation: Cancel keeps the session.
        tapRow(profile, R.string.label_log_out);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(app.getString(R.string.message_log_out)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartAppTest.settle(500);
        assertTrue(AuthProvider.INSTANCE.isNormalSession());
        assertTrue(backend.signedIn("+40712345605"));
        // OK ends the session at the backend and gets a new anonymous one; the profile closes.
        tapRow(profile, R.string.label_log_out);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartAppTest.settle(3000);
        assertTrue(profile.isFinishing());
        assertFalse(backend.signedIn("+40712345605"));
        AnalyticsTracker session = AuthState.accessToken.getValue();
        assertEquals(AnalyticsTracker.SessionType.Anonymous, session.getSessionType());
        assertFalse(token.equals(session.getAccessToken()));
        // Signing back in, the complete account goes straight back: no name, email or onboarding.
        intro.navigateToMainMenu();
        LoginActivity login = signIn("712 345 605");
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("Ana", BookingUiState.profile.getValue().getFirstName());
    }

    // --- The user's part ---

    /** Launcher -> intro, as the start does. */
    private void startIntro() throws Exception {
        app = RuntimeEnvironment.getApplication();
        intro = StartAppTest.launch(app);
        assertNotNull(intro);
    }

    /**
     * Signs a new number in on the login the intro just opened: phone, the SMS code, then the name
     * and email steps and the web onboarding page, which the page closes. Returns the login's
     * result, which is also its start intent.
     */
    /** Signs the number in on the login the intro just opened: phone, then the SMS code. */
    private LoginActivity signIn(String phone) throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        StartAppTest.settle(1000);
        View phoneScreen = StartAppTest.screen(login).requireView();
        first(phoneScreen, EditText.class).setText(phone);
        first(phoneScreen, Button.class).performClick();
        StartAppTest.settle(3000);
        first(StartAppTest.screen(login).requireView(), EditText.class).setText(BackendServer.lastSmsCode());
        StartAppTest.settle(4000);
        return login;
    }

    /**
     * Signs a new number in, then gives the name and email steps and sees the web onboarding page,
     * which the page closes; the login's result (its start intent) goes back to the intro.
     */
    private Intent signUp(String phone, String firstName, String lastName, String email) throws Exception {
        LoginActivity login = signIn(phone);
        submitName(screen(login, NameInputFragment.class), firstName, lastName);
        submitEmail(screen(login, EmailFragment.class), email);
        OnboardingActivity onboarding = follow(OnboardingActivity.class);
        assertEquals(app.getString(R.string.api_url) + "passenger/v2/web/onboarding", loadedUrl(onboarding));
        onboarding.closeView();
        StartAppTest.settle(500);
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).getResultCode());
        shadowOf(login).receiveResult(onboarding.getIntent(), Activity.RESULT_OK, null);
        StartAppTest.settle(500);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        Intent result = shadowOf(login).getResultIntent();
        shadowOf(intro).receiveResult(result, Activity.RESULT_OK, result);
        StartAppTest.settle(500);
        return result;
    }

    /** A new account signed in from the intro's profile entry, then the profile opened from it. */
    private ProfileActivity signedInProfile(String phone, String firstName, String lastName, String email) throws Exception {
        startIntro();
        intro.navigateToMainMenu();
        signUp(phone, firstName, lastName, email);
        intro.navigateToMainMenu();
        ProfileActivity profile = follow(ProfileActivity.class);
        screen(profile, ProfileFragment.class);
        return profile;
    }

    private void submitName(View screen, String firstName, String lastName) throws Exception {
        List<EditText> inputs = all(screen, EditText.class, new ArrayList<>());
        inputs.get(0).setText(firstName);
        inputs.get(1).setText(lastName);
        first(screen, Button.class).performClick();
        StartAppTest.settle(2000);
    }

    private void submitEmail(View screen, String email) throws Exception {
        first(screen, EditText.class).setText(email);
        first(screen, Button.class).performClick();
        StartAppTest.settle(2000);
    }

    private void tapRow(ProfileActivity profile, int label) throws Exception {
        ViewGroup list = profile.findViewById(R.id.profile_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(app.getString(label))) {
                list.getChildAt(i).performClick();
                StartAppTest.settle(500);
                return;
            }
        }
        throw new AssertionError("no row " + app.getString(label) + " in " + texts(list));
    }

    /** The activity the app started last, built and shown, with its web page loaded. */
    private <T extends Activity> T follow(Class<T> type) throws Exception {
        StartAppTest.settle(500);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StartAppTest.settle(1000);
        StartAppTest.finishPageLoads(activity.getWindow().getDecorView());
        StartAppTest.settle(500);
        return activity;
    }

    private static String loadedUrl(Activity activity) {
        WebView view = all(activity.getWindow().getDecorView(), WebView.class, new ArrayList<>()).get(0);
        return shadowOf(view).getLastLoadedUrl();
    }

    /** The screen the activity's nav host shows, checked to be of the given type. */
    private static View screen(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment shown = StartAppTest.screen(activity);
        assertEquals(type, shown.getClass());
        return shown.requireView();
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        return StartAppTest.visibleTexts(view, new ArrayList<>());
    }

    private static <T extends View> T first(View view, Class<T> type) {
        return all(view, type, new ArrayList<>()).get(0);
    }

    private static <T extends View> List<T> all(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view) && !(view instanceof android.widget.CompoundButton)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
        return out;
    }
}
