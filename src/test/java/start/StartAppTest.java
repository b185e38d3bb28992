package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.content.ContentProvider;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.robolectric.RuntimeEnvironment;

import app.booking.state.AppConfig;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.main.MainActivity;
import backend.BackendServer;
import com.dalsalin.client.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: the application class and the launcher activity from the manifest, with the backend
 * stand-in on loopback. Follows each activity the app starts, then prints where it went and the
 * texts on screen, and writes a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends BackendHost {
    @Test
    public void launcherReachesTheIntro() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installProviders(app);
        setUpDevice(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        Activity current = null;
        for (int hop = 0; intent != null && hop < 8; hop++) {
            if (intent.getComponent() == null) {
                System.out.println("start: asks the system for " + intent);
                break;
            }
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("start: " + cls.getName());
            current = Robolectric.buildActivity(cls, intent).setup().get();
            settle(3000);
            finishPageLoads(current.getWindow().getDecorView());
            settle(2000);
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("start: on " + current.getClass().getName() + (current.isFinishing() ? " (finishing)" : ""));
        if (current instanceof FragmentActivity) {
            printFragments(((FragmentActivity) current).getSupportFragmentManager(), "");
        }
        View root = current.getWindow().getDecorView();
        for (String text : visibleTexts(root, new ArrayList<>())) {
            System.out.println("start: shows \"" + text + "\"");
        }
        screenshot(root, new File("target/start.png"));
        // The launcher hands on to the intro; with the startup settings from the backend the splash
        // routes on, leaving the intro page over an empty navigation host.
        assertEquals("com.dalsalin.client.ui.intro.IntroFragmentActivity", current.getClass().getName());
        assertNotNull(AppConfig.startupSettings.getValue());
        Fragment host = ((FragmentActivity) current).getSupportFragmentManager().findFragmentById(R.id.splash_fragment);
        assertEquals("com.dalsalin.client.ui.main.shared.empty.EmptyScreen",
                host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getName());
    }

    /**
     * The device's side: an Android ID, the permissions the user grants when asked, and a GPS fix
     * (a street corner in Ljubljana).
     */
    /** The activities the earlier tests created: their app's stores outlive them in this VM. */
    private static final List<Activity> created = new ArrayList<>();

    public static void setUpDevice(Application app) {
        // As Android does when the process ends: each earlier activity is destroyed, so the observers
        // it left on the app's shared stores go with it.
        for (Activity activity : created) {
            if (!(activity instanceof LifecycleOwner)) continue;
            LifecycleRegistry lifecycle = (LifecycleRegistry) ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
            }
        }
        created.clear();
        // The location updates the earlier process asked for end with it.
        com.dalsalin.client.providers.location.LocationProvider.instance.stopUpdates();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { created.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c7d3b9f2468");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        moveTo(app, 46.0511, 14.5051);
        // The device trusts the broker stand-in's certificate, as it would the server's CA.
        System.setProperty("javax.net.ssl.trustStore", BackendServer.brokerTrustStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "broker-stand-in");
    }

    /** The device's GPS fix: the user stands at the point now. */
    public static void moveTo(Application app, double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** A fresh start from the launcher: each screen it leads to, its page loaded, up to the intro. */
    public static IntroFragmentActivity launch(Application app) throws Exception {
        installProviders(app);
        setUpDevice(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        while (!(current instanceof IntroFragmentActivity)) {
            current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle(3000);
            finishPageLoads(current.getWindow().getDecorView());
            settle(1000);
            intent = shadowOf(app).getNextStartedActivity();
        }
        return (IntroFragmentActivity) current;
    }

    /** Launches, then signs in from the intro's drawer with the code the backend stand-in sent. */
    public static IntroFragmentActivity signIn(Application app, String number) throws Exception {
        IntroFragmentActivity intro = launch(app);
        intro.introNavigator.navigateToLogin(intro, LoginActivity.SourceType.Intro);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle(1000);
        touch(first(screen(login).requireView(), EditText.class));
        first(screen(login).requireView(), EditText.class).setText(number);
        Fragment phone = screen(login);
        touch(first(phone.requireView(), Button.class));
        settle(3000);
        leave(login, phone);
        Fragment code = screen(login);
        first(code.requireView(), EditText.class).setText(BackendServer.lastSmsCode());
        settle(4000);
        leave(login, code);
        shadowOf(app).clearNextStartedActivities();
        return intro;
    }

    /** A loaded machine answers slowly: waits on (up to 30 s) until the login shows another screen or closes. */
    public static void leave(LoginActivity login, Fragment shown) throws InterruptedException {
        if (login.isFinishing() || screen(login) != shown) return;
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !login.isFinishing() && screen(login) == shown; ) {
            settle(200);
        }
        settle(1000);
    }

    /** The intro's ride group opens the main screen; its splash and first refreshes run. */
    public static ActivityController<MainActivity> openMain(Application app, IntroFragmentActivity intro) throws Exception {
        shadowOf(app).clearNextStartedActivities();
        intro.goToFleetGroup("ride", null);
        settle(500);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        settle(2000);
        return main;
    }

    /** The fragment the activity's navigation host shows. */
    public static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * A finger's tap at the middle of the view where it shows on the screen (down and up, sent to its
     * window): the touch reaches whatever lies there, so a covered, empty or off-screen control fails.
     */
    public static void touch(View view) throws InterruptedException {
        touch(view, 0.5f);
    }

    /** The same tap at a fraction of the view's width from its start (a star of a rating bar). */
    public static void touch(View view, float acrossWidth) throws InterruptedException {
        // A scrolling screen is first scrolled until the control shows, as a finger would.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x = at[0] + view.getWidth() * acrossWidth, y = at[1] + view.getHeight() / 2f;
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("not shown where a finger reaches it: " + view + " at " + x + "," + y);
        }
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle(300);
    }

    /** The first view of the type, depth first; a CheckBox is a Button too, and the screens' buttons are plain ones. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && !(view instanceof CompoundButton)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Creates the manifest's content providers, as Android does before the app runs. */
    @SuppressWarnings("unchecked")
    public static void installProviders(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) {
            return;
        }
        for (ProviderInfo provider : info.providers) {
            try {
                Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
            } catch (IllegalStateException startedBefore) {
                // ML Kit's context lives as long as the process; this VM started it for an earlier test.
            }
        }
    }

    /** Runs the main looper while the app's background calls (backend, disk) come back. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The web engine's part, which the host lacks: a WebView that was asked to load a page reports
     * the load as finished to its client, as a browser engine does.
     */
    public static void finishPageLoads(View view) {
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            String url = shadowOf(webView).getLastLoadedUrl();
            WebViewClient client = shadowOf(webView).getWebViewClient();
            if (url != null && client != null) {
                System.out.println("start: web page " + url);
                try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                    String text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)
                            .replaceAll("(?s)<head>.*</head>", "").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim();
                    System.out.println("start: the page says \"" + text + "\"");
                } catch (java.io.IOException e) {
                    System.out.println("start: the page does not load: " + e);
                }
                client.onPageFinished(webView, url);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                finishPageLoads(group.getChildAt(i));
            }
        }
    }

    static void printFragments(FragmentManager manager, String indent) {
        for (Fragment fragment : manager.getFragments()) {
            System.out.println("start: " + indent + (fragment.isVisible() ? "shows " : "holds ") + fragment.getClass().getName());
            printFragments(fragment.getChildFragmentManager(), indent + "  ");
        }
    }

    public static List<String> visibleTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), out);
            }
        }
        return out;
    }

    static void screenshot(View root, File file) throws Exception {
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: screenshot " + file + " (" + width + "x" + height + ")");
    }
}
