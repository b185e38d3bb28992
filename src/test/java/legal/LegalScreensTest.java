/*
 * Checks that the terms row and the privacy policy row of the legal list each open their own web
 * screen. It also checks that each screen loads the view URL found in the startup settings. The
 * test first launches the app, which fills AppConfig.startupSettings. It then follows the welcome
 * route into LegalActivity and calls openRow once per row, comparing each returned URL with the
 * matching settings entry.
 */
package legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import api.response.StartupSettingsResponse;
import app.booking.state.AppConfig;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.legal.LegalActivity;
import com.dalsalin.client.ui.privacy_policy.PrivacyPolicyActivity;
import com.dalsalin.client.ui.tnc.TncActivity;
import start.BackendHost;
import start.StartAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legal screens: after the start, the intro's welcome route opens the legal list; tapping the
 * terms row and the privacy policy row opens each web screen, which loads its own page from the
 * startup settings the backend stand-in sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalScreensTest extends BackendHost {
    @Test
    public void termsAndPrivacyPolicyLoadTheirPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IntroFragmentActivity intro = StartAppTest.launch(app);
        assertNotNull(intro);
        // The settings are read after launch, because the launch is what fills them. The expected
        // URLs come from here.
        StartupSettingsResponse settings = AppConfig.startupSettings.getValue();
        assertNotNull(settings);

        // The welcome route opens the legal list.
        intro.introNavigator.navigateToWelcome(intro);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LegalActivity.class.getName(), intent.getComponent().getClassName());
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class, intent).setup().get();
        StartAppTest.settle(500);

        assertEquals(settings.getPrivacy().getTnc().getViewUrl(),
                openRow(app, legal, "label_tnc", R.string.label_tnc, TncActivity.class));
        assertEquals(settings.getPrivacy().getPrivacyPolicy().getViewUrl(),
                openRow(app, legal, "label_privacy_policy", R.string.label_privacy_policy, PrivacyPolicyActivity.class));
    }

    /** Taps the row showing the label, follows the started screen and returns the URL its web view loaded. */
    private static String openRow(Application app, LegalActivity legal, String name, int label, Class<? extends Activity> screen) throws Exception {
        RecyclerView list = legal.findViewById(R.id.options);
        String text = legal.getString(label);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartAppTest.visibleTexts(list.getChildAt(i), new java.util.ArrayList<>()).contains(text)) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("row " + name, row);
        row.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(screen, intent).setup().get();
        StartAppTest.settle(1000);
        // Page loads are completed and the looper settled before the URL is read, so that the web
        // view has recorded its load.
        StartAppTest.finishPageLoads(web.getWindow().getDecorView());
        StartAppTest.settle(500);
        WebView view = findWebView(web.getWindow().getDecorView());
        assertNotNull("web view on " + screen.getSimpleName(), view);
        String url = shadowOf(view).getLastLoadedUrl();
        // Besides matching the settings, the URL must be on the passenger web path.
        assertTrue(url, url != null && url.contains("/passenger/v2/web/"));
        return url;
    }

    /**
     * Depth-first search of the view tree. It returns the first WebView found, or null if there is
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
