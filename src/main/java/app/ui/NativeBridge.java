/*
 * Declares the native actions that a WebView page can trigger, such as messages, login,
 * navigation, sharing and opening URLs. Each method carries @JavascriptInterface, so when an
 * implementing object is added to a WebView with addJavascriptInterface, only these annotated
 * methods are reachable from page script.
 */
package app.ui;

import android.webkit.JavascriptInterface;

import app.booking3.FleetOffer;
import fentetix.TokenInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface NativeBridge {
    /**
     * Calls from page script arrive on a WebView background thread, not the UI thread, so
     * implementations that touch views must post to the main thread.
     */
    @JavascriptInterface
    public void showMessage(String message);

    @JavascriptInterface
    public void closeView();

    @JavascriptInterface
    public void getDeviceInfo();

    @JavascriptInterface
    public void loginWithToken(TokenInfo tokenInfo);

    @JavascriptInterface
    public void getFacebookAccessTokenWithPermissions(String[] permissions, Function2<? super String, ? super String[], Unit> onSuccess, Function1<? super String, Unit> onError);

    @JavascriptInterface
    public void openLoginScreen();

    @JavascriptInterface
    public void openWhereTo();

    @JavascriptInterface
    public void openPaymentsScreen();

    @JavascriptInterface
    public void goToFleetGroup(String groupId, FleetOffer offer);

    @JavascriptInterface
    public void openSideMenu();

    @JavascriptInterface
    public void logout();

    @JavascriptInterface
    public void shareApp(String text);

    @JavascriptInterface
    public void share(String text);

    @JavascriptInterface
    public void shareUrlOnFacebook(String url, String title, String description, String imageUrl, String[] tags);

    @JavascriptInterface
    public void openUrlInternal(String url);

    @JavascriptInterface
    public void openUrlExternal(String url);
}
