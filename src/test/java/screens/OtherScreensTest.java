/*
 * Robolectric tests that drive the app's secondary screens (about pages, support, notification
 * pages, the promotion page and screens with no starter) by doing what a user or the platform
 * would, then asserting what shows or what gets started next. Most tests begin from
 * StartAppTest.launch, which follows the launcher's hops to the intro. The helpers below then read
 * the shadow application's queue of started activities: follow takes one started intent and builds
 * that screen, push delivers a data message and returns the tap's intent, and tapThrough runs the
 * notification screen before following on. The tests share the backend held by BackendHost, and
 * the static stores that the promotion test resets before it ends.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.state.PaymentStore;
import app.databinding.DashboardBinding;
import app.flow.FlowController;
import app.flow.FlowState;
import com.dalsalin.client.EntryPointActivity;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.NotificationWebViewActivity;
import com.dalsalin.client.ui.SupportActivity;
import com.dalsalin.client.ui.about.AboutActivity;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment;
import com.dalsalin.client.ui.main.shared.promo.PromoFragment;
import com.dalsalin.client.ui.main.shared.service_unavailable.ServiceUnavailableSimpleActivity;
import com.dalsalin.client.ui.main.shared.service_unavailable.ServiceUnavailableWebViewActivity;
import com.dalsalin.client.ui.shared.fleet_details.FleetDetailsActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.shared.FromNotificationActivity;
import fentetix.Place;
import start.BackendHost;
import start.StartAppTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The other screens the intro and the platform lead to: about with its city pages and deep link,
 * support, the screens a push notification opens, and the promotion page the offers' banner opens.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest extends BackendHost {
    @Test
    public void aboutListsTheCitiesAndOpensACityPageAlsoByLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // launch installs the providers, sets up the device and builds each screen the launcher
        // leads to, so the next started activity read here comes from the intro itself.
        IntroFragmentActivity intro = StartAppTest.launch(app);

        // The intro's about entry opens the city list; tapping a city opens its page.
        intro.openAboutScreen();
        // follow takes the intent that openAboutScreen started; calling it before that step would
        // fail with "nothing started".
        AboutActivity list = follow(app, AboutActivity.class);
        RecyclerView cities = list.findViewById(R.id.rv_cities);
        // The adapter's item count, not the laid-out children, so rows below the fold are counted
        // too.
        assertEquals(22, cities.getAdapter().getItemCount());
        // tapRowShowing lays the list out tall before searching, because only bound rows are
        // children of the RecyclerView.
        tapRowShowing(cities, "Taxi Cluj-Napoca");
        AboutActivity cluj = follow(app, AboutActivity.class);
        // visibleTexts skips any view that is not shown, so a hidden subtitle would not count.
        List<String> texts = StartAppTest.visibleTexts(cluj.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(cluj.getString(R.string.aso_subtitle_cluj)));
        assertTrue(texts.toString(), texts.contains(cluj.getString(R.string.aso_content_cluj)));
        // Its back arrow leaves the page.
        StartAppTest.touch(cluj.findViewById(R.id.activity_about_binding_1));
        assertTrue(cluj.isFinishing());

        // A link opened on the device names the city after the first '-' of its path.
        AboutActivity brasov = openLink(app, "https://" + app.getString(R.string.about_host) + "/taxi-brasov");
        texts = StartAppTest.visibleTexts(brasov.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(brasov.getString(R.string.aso_subtitle_brasov)));
        // A city the app does not know gets the general page; its order button restarts the app.
        AboutActivity unknown = openLink(app, "https://" + app.getString(R.string.about_host) + "/taxi-atlantis");
        texts = StartAppTest.visibleTexts(unknown.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains(unknown.getString(R.string.aso_subtitle_taxi)));
        assertEquals(unknown.getString(R.string.label_order_taxi), ((android.widget.Button) unknown.findViewById(R.id.order)).getText().toString());
        StartAppTest.touch(unknown.findViewById(R.id.order));
        // The order button's start is read before isFinishing, which shows that the page both
        // starts the entry point and closes itself.
        assertEquals(EntryPointActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void supportLoadsItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IntroFragmentActivity intro = StartAppTest.launch(app);
        // navigateToHome is the intro's call that starts SupportActivity here, as follow asserts.
        intro.navigateToHome();
        SupportActivity support = follow(app, SupportActivity.class);
        // The host has no web engine; finishPageLoads reports each requested load as finished to
        // the WebView's client, as a page load would.
        StartAppTest.finishPageLoads(support.getWindow().getDecorView());
        WebView web = findWebView(support.getWindow().getDecorView());
        assertEquals(support.getString(R.string.support_url), shadowOf(web).getLastLoadedUrl());
        // Headers given with loadUrl are recorded by the shadow, so the key's presence shows the
        // page was requested with the session's authorization.
        assertTrue(shadowOf(web).getLastAdditionalHttpHeaders().containsKey("Authorization"));
    }

    @Test
    public void aTappedPushOpensItsPageOrLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartAppTest.launch(app);
        // Served by the backend that BackendHost starts on port 18080.
        String page = "http://127.0.0.1:18080/passenger/v2/web/news";

        // A page for any session: the tap opens it in the app, with the session's headers.
        Intent tap = push(app, "n_title", "News", "n_body", "A new city", "n_url", page, "n_url_auth", "allow_anonymous");
        NotificationWebViewActivity web = tapThrough(app, tap, NotificationWebViewActivity.class);
        WebView view = findWebView(web.getWindow().getDecorView());
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getLastAdditionalHttpHeaders().containsKey("Authorization"));

        // An external link opens outside the app.
        tap = push(app, "n_title", "Offer", "n_body", "See it", "n_url", "https://example.org/offer", "n_url_external", "1");
        // An external link's tap intent is a plain VIEW intent, not the in-app notification
        // screen, so tapThrough is not used here, since its component check would fail.
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://example.org/offer", tap.getDataString());

        // A page for signed-in users only asks an anonymous user to sign in first; no page loads meanwhile.
        String receipt = "http://127.0.0.1:18080/passenger/v2/web/receipt";
        tap = push(app, "n_title", "Receipt", "n_body", "Your receipt", "n_url", receipt, "n_url_auth", "normal_only");
        web = tapThrough(app, tap, NotificationWebViewActivity.class);
        // No URL recorded means loadUrl was never called while sign-in is pending.
        assertEquals(null, shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl());
        LoginActivity login = follow(app, LoginActivity.class);
        assertEquals(LoginActivity.SourceType.WebView.getValue(), login.getIntent().getStringExtra("source"));
        // A new account: the code, the name and email steps, the onboarding page; then the page opens.
        input(login, "712 345 229");
        // The code step gets only its text and a wait, with no button press, unlike the steps fed
        // through input.
        StartAppTest.first(StartAppTest.screen(login).requireView(), android.widget.EditText.class).setText(backend.lastSmsCode());
        StartAppTest.settle(4000);
        // The name step has two fields; the first gets "Mara" and the second "Novak".
        input(login, "Mara", "Novak");
        input(login, "mara@example.com");
        com.dalsalin.client.ui.login.onboarding.OnboardingActivity onboarding = follow(app, com.dalsalin.client.ui.login.onboarding.OnboardingActivity.class);
        onboarding.closeView();
        StartAppTest.settle(500);
        // Activities built one by one get no results from each other, so the onboarding's result
        // code is handed to the login by hand, and then the login's result to the web screen.
        shadowOf(login).receiveResult(onboarding.getIntent(), shadowOf(onboarding).getResultCode(), null);
        StartAppTest.settle(500);
        assertTrue(login.isFinishing());
        shadowOf(web).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        StartAppTest.settle(1000);
        // Only after the login's result arrives does the web screen load the page that needs a
        // signed-in user.
        assertEquals(receipt, shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** Types the texts into the login's current step and sends it. */
    static void input(LoginActivity login, String... texts) throws Exception {
        // screen is the primary fragment of the login's navigation host, meaning the current step.
        View step = StartAppTest.screen(login).requireView();
        List<android.widget.EditText> fields = new ArrayList<>();
        // collect walks depth first in child order, so texts[i] lands in the i-th field; more
        // texts than fields throws an IndexOutOfBoundsException.
        collect(step, android.widget.EditText.class, fields);
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
        // first skips CompoundButtons, so a checkbox on the step is never pressed instead of the
        // button.
        StartAppTest.first(step, android.widget.Button.class).performClick();
        StartAppTest.settle(3000);
    }

    /**
     * Adds the view itself before its descendants, so the list keeps the same order in which first
     * would meet them.
     */
    static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    @Test
    public void aPushTappedBeforeTheAppRunsGoesThroughTheIntro() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Providers and device are set up but the launcher is not run, so the push arrives with no
        // screen open.
        StartAppTest.installProviders(app);
        StartAppTest.setUpDevice(app);
        // A ride event is titled by the app itself.
        push(app, "n_ev", "driver_arrived", "n_title", "ignored", "n_body", "Blue car");
        // posted matches on the body text, because the title is what is being checked.
        Notification arrived = posted(app, "Blue car");
        assertEquals(app.getString(R.string.label_driver_arrived), arrived.extras.getString(Notification.EXTRA_TITLE));

        String page = "http://127.0.0.1:18080/passenger/v2/web/promo";
        Intent tap = push(app, "n_title", "Promo", "n_body", "Half price", "n_url", page, "n_url_auth", "allow_anonymous");
        // The tap leads to the intro first, and the intro's startup has to finish before the web
        // screen starts.
        IntroFragmentActivity intro = tapThrough(app, tap, IntroFragmentActivity.class);
        StartAppTest.settle(3000);
        StartAppTest.finishPageLoads(intro.getWindow().getDecorView());
        StartAppTest.settle(1000);
        NotificationWebViewActivity web = follow(app, NotificationWebViewActivity.class);
        assertEquals(page, shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void aPromotionOverTheOffersOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The first two numbers are the point whose coordinates the route's first place sits
        // beside below.
        backend.declarePromotion(46.0511, 14.5051, 2000, "Half price Fridays");
        MainActivity main = StartAppTest.openMain(app, StartAppTest.launch(app)).get();
        // A route from where the promotion runs: its banner comes with the offers.
        PaymentStore.cardSelection.setValue(place("Presernov trg", 46.0514, 14.5060));
        // place builds each Place from JSON; setting both stores gives determineState a full
        // route.
        PaymentStore.selectedCardItem.setValue(place("Ljubljana Castle", 46.0490, 14.5086));
        // determineState recomputes the flow from the stores; after the wait the bottom sheet is
        // FleetSelectFragment, which the cast requires.
        FlowController.determineState();
        StartAppTest.settle(3000);
        FleetSelectFragment sheet = (FleetSelectFragment) main.getBottomFragment();
        // Printed for diagnosis only; the test does not assert on it.
        System.out.println("promo: sheet " + StartAppTest.visibleTexts(sheet.requireView(), new ArrayList<>()));
        ((DashboardBinding) sheet.binding).summaryCard.performClick();
        StartAppTest.settle(1000);
        assertEquals(FlowState.Promo, FlowController.stateLiveData.getValue());
        PromoFragment promo = (PromoFragment) main.getFullScreenFragment();
        // The expected path pairs the name "Half price Fridays" with "promo-half-price-fridays" on
        // the backend's port.
        assertEquals("http://127.0.0.1:18080/passenger/v2/web/promo-half-price-fridays", shadowOf(promo.getWebView()).getLastLoadedUrl());
        main.onBackPressed();
        StartAppTest.settle(1000);
        // Back from the promotion returns the flow to the offers.
        assertEquals(FlowState.FleetSelect, FlowController.stateLiveData.getValue());
        // The stores are static and outlive this test in the VM, so they are cleared and the flow
        // recomputed, leaving no route for later tests.
        PaymentStore.selectedCardItem.setValue(null);
        PaymentStore.cardSelection.setValue(null);
        FlowController.determineState();
    }

    private static Place place(String name, double lat, double lon) {
        // A name or number is pasted into JSON text unescaped, so a quote in the name would break
        // parsing.
        return new com.google.gson.Gson().fromJson("{\"name\":\"" + name + "\",\"location\":{\"lat\":" + lat + ",\"lon\":" + lon + "}}", Place.class);
    }

    /**
     * Screens nothing in the tree starts yet (service unavailable, fleet details), started with the
     * intents their own code reads, to show what they would show.
     */
    @Test
    public void screensWithoutAStarterShowTheirContent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartAppTest.installProviders(app);
        // setupActivity runs create, start and resume with a default intent; the simple screen
        // needs no extras.
        ServiceUnavailableSimpleActivity simple = Robolectric.setupActivity(ServiceUnavailableSimpleActivity.class);
        assertTrue(StartAppTest.visibleTexts(simple.getWindow().getDecorView(), new ArrayList<>()).contains(app.getString(R.string.service_unavailable)));
        simple.findViewById(R.id.back).performClick();
        assertTrue(simple.isFinishing());

        String page = "http://127.0.0.1:18080/passenger/v2/web/unavailable";
        // The screen reads its page from the "url" extra.
        ServiceUnavailableWebViewActivity web = Robolectric.buildActivity(ServiceUnavailableWebViewActivity.class,
                new Intent(app, ServiceUnavailableWebViewActivity.class).putExtra("url", page)).setup().get();
        StartAppTest.settle(500);
        assertEquals(page, shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl());

        String offer = "{\"name\":\"Comfort\",\"breakdown\":{\"details\":\"Night rate after 22:00\","
                + "\"items\":[{\"title\":\"Start\",\"value\":\"5 lei\"},{\"title\":\"Per km\",\"value\":\"3 lei\"}]}}";
        FleetDetailsActivity details = Robolectric.buildActivity(FleetDetailsActivity.class,
                new Intent(app, FleetDetailsActivity.class).putExtra("fleet", offer)).setup().get();
        StartAppTest.settle(500);
        RecyclerView rows = details.findViewById(R.id.list);
        // measure(0, 0) is unspecified in both directions; the tall layout then binds every row so
        // each text can be collected.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 20000);
        List<String> texts = StartAppTest.visibleTexts(rows, new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of("Comfort", "Start", "5 lei", "Per km", "3 lei", "Night rate after 22:00")));
    }

    /**
     * Delivers a data message as the platform does (to the service taking MESSAGING_EVENT) and
     * returns what a tap on the notification it posted sends.
     */
    static Intent push(Application app, String... data) {
        // setPackage limits resolution to the app's own services.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        for (int i = 0; i < data.length; i += 2) {
            event.putExtra(data[i], data[i + 1]);
        }
        // nanoTime gives each delivery its own message id.
        event.putExtra("google.message_id", "m" + System.nanoTime());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        // Exactly one of the app's services must take the event; otherwise the test fails before
        // any delivery.
        assertEquals(1, services.size());
        try {
            // Builds the resolved service by class name, then creates it and delivers the event
            // with flags 0 and start id 1.
            Robolectric.buildService(Class.forName(services.get(0).serviceInfo.name).asSubclass(android.app.Service.class), event)
                    .create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Finds the notification by its body, so each push in a test needs a distinct n_body; the
        // saved intent is what its content PendingIntent would send.
        return shadowOf(posted(app, event.getStringExtra("n_body")).contentIntent).getSavedIntent();
    }

    /** The posted notification with this text. */
    static Notification posted(Application app, String text) {
        // Checks every posted notification in the shadow manager's order and returns the first
        // whose text matches.
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (text.equals(n.extras.getString(Notification.EXTRA_TEXT))) {
                return n;
            }
        }
        throw new AssertionError("no notification " + text);
    }

    /** Opens what the tap sends (FromNotificationActivity) and follows it to the screen it starts. */
    static <T extends Activity> T tapThrough(Application app, Intent tap, Class<T> screen) throws Exception {
        assertEquals(FromNotificationActivity.class.getName(), tap.getComponent().getClassName());
        // The notification screen must start the next screen and close at once.
        assertTrue(Robolectric.buildActivity(FromNotificationActivity.class, tap).setup().get().isFinishing());
        T activity = follow(app, screen);
        // Reports any page load the new screen asked for, so callers can assert on the loaded URL.
        StartAppTest.finishPageLoads(activity.getWindow().getDecorView());
        return activity;
    }

    /** Starts the activity the app asked for last, checking it is the expected screen. */
    static <T extends Activity> T follow(Application app, Class<T> screen) throws Exception {
        // Reading the started intent removes it from the queue, so each follow needs its own
        // start.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs the screen through resume, and the wait lets its first background calls come
        // back.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        StartAppTest.settle(1000);
        return activity;
    }

    /** Opens a link as the device does: the package manager picks the activity that takes it. */
    static AboutActivity openLink(Application app, String link) throws Exception {
        // BROWSABLE is the category a link opened from a browser carries, and setPackage keeps the
        // choice within the app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setPackage(app.getPackageName());
        String target = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(AboutActivity.class.getName(), target);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        StartAppTest.settle(500);
        return activity;
    }

    static void tapRowShowing(RecyclerView list, String text) {
        // Rows exist as children only once laid out; the tall layout makes every row a child.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartAppTest.visibleTexts(list.getChildAt(i), new ArrayList<>()).contains(text)) {
                // Clicks the first row showing the text; AssertionError if no row shows it.
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static WebView findWebView(View view) {
        // Depth first, returning the first WebView found, or null when the tree has none.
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
