package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.dalsalin.client.EntryPointActivity;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.SupportActivity;
import com.dalsalin.client.ui.about.AboutActivity;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import keystore.AndroidKeyStoreProvider;
import start.StartAppTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The other screens the intro and the platform lead to: about with its city pages and deep link,
 * support, and the screens a push notification opens.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startHost() {
        AndroidKeyStoreProvider.install();
        backend = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void aboutListsTheCitiesAndOpensACityPageAlsoByLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IntroFragmentActivity intro = startToIntro(app);

        // The intro's about entry opens the city list; tapping a city opens its page.
        intro.openAboutScreen();
        AboutActivity list = follow(app, AboutActivity.class);
        RecyclerView cities = list.findViewById(R.id.rv_cities);
        assertEquals(21, cities.getAdapter().getItemCount());
        tapRowShowing(cities, "Taxi Cluj-Napoca");
        AboutActivity cluj = follow(app, AboutActivity.class);
        List<String> texts = StartAppTest.visibleTexts(cluj.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(cluj.getString(R.string.aso_subtitle_cluj)));
        assertTrue(texts.toString(), texts.contains(cluj.getString(R.string.aso_content_cluj)));

        // A link opened on the device names the city after the first '-' of its path.
        AboutActivity brasov = openLink(app, "https://" + app.getString(R.string.about_host) + "/taxi-brasov");
        texts = StartAppTest.visibleTexts(brasov.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(brasov.getString(R.string.aso_subtitle_brasov)));
        // A city the app does not know gets the general page; its order button restarts the app.
        AboutActivity unknown = openLink(app, "https://" + app.getString(R.string.about_host) + "/taxi-atlantis");
        texts = StartAppTest.visibleTexts(unknown.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(unknown.getString(R.string.aso_subtitle_taxi)));
        unknown.findViewById(R.id.order).performClick();
        assertEquals(EntryPointActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void supportLoadsItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IntroFragmentActivity intro = startToIntro(app);
        intro.navigateToHome();
        SupportActivity support = follow(app, SupportActivity.class);
        StartAppTest.finishPageLoads(support.getWindow().getDecorView());
        WebView web = findWebView(support.getWindow().getDecorView());
        assertEquals(support.getString(R.string.support_url), shadowOf(web).getLastLoadedUrl());
    }

    static IntroFragmentActivity startToIntro(Application app) throws Exception {
        StartAppTest.installProviders(app);
        StartAppTest.setUpDevice(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        while (intent != null && intent.getComponent() != null && !(current instanceof IntroFragmentActivity)) {
            current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            StartAppTest.settle(3000);
            StartAppTest.finishPageLoads(current.getWindow().getDecorView());
            StartAppTest.settle(1000);
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertTrue(current instanceof IntroFragmentActivity);
        return (IntroFragmentActivity) current;
    }

    /** Starts the activity the app asked for last, checking it is the expected screen. */
    static <T extends Activity> T follow(Application app, Class<T> screen) throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        StartAppTest.settle(1000);
        return activity;
    }

    /** Opens a link as the device does: the package manager picks the activity that takes it. */
    static AboutActivity openLink(Application app, String link) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setPackage(app.getPackageName());
        String target = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(AboutActivity.class.getName(), target);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        StartAppTest.settle(500);
        return activity;
    }

    static void tapRowShowing(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartAppTest.visibleTexts(list.getChildAt(i), new ArrayList<>()).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static WebView findWebView(View view) {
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
