/*
 * Base activity that gives a web screen native actions its page can invoke. Methods marked
 * JavascriptInterface can be called from the page's JavaScript, and the rest answer fragment
 * callbacks. Sharing, external links, dialogs and closing go straight to Android APIs or
 * ActivityNavigator, while payments and login open their own activities for a result. A single
 * bridge instance is handed to every fragment that asks for it, and a fragment error offers a
 * reload through it.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dalsalin.client.App;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.payment.PaymentActivity;

import app.ui.fragment.BaseViewModelActivity;
import app.api.DefaultSettings;
import app.booking.state.PaymentStore;
import app.booking3.FleetOffer;
import app.databinding.DrawerBaseBinding;
import dialog.MessageDialog;
import app.interceptors.SignedRequestInterceptor;
import app.navigation.ActivityNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.facebook.login.LoginManager;
import okhttp3.OkHttpClient;
import fentetix.TokenInfo;
import webview.WebViewFragment;

public abstract class WebActivity extends BaseWebViewActivity implements NativeBridge {

    /**
     * One instance per activity, returned by getBridge whichever fragment asks; the reload action
     * built in onFragmentError signals through it.
     */
    public final BooleanLiveData bridge = new BooleanLiveData();

    public WebActivity() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new SignedRequestInterceptor(SignedRequestInterceptor.CallType.WebView));
        builder.addInterceptor(DefaultSettings.INSTANCE.defaultSettings);
        builder.build();
    }

    @Override
    public BooleanLiveData getBridge(WebViewFragment<?, ?> fragument) {
        return bridge;
    }

    @Override
    @JavascriptInterface
    public void share(String url) {
        h1.c_2.h(url, "url");
        // The URL is shared as a link through ActivityNavigator, while shareApp sends its argument
        // as plain text.
        ActivityNavigator.shareLink(this, url);
    }

    @Override
    @JavascriptInterface
    public void shareApp(String message) {
        h1.c_2.h(message, "message");
        ActivityNavigator.shareText(this, message);
    }
    
    @Override
    @JavascriptInterface
    public void openPaymentsScreen() {
        // NOT ALLOWED IF PAYMENT IS CHANGING
        if (PaymentStore.INSTANCE.hasPaymentToken() && h1.c_2.b(PaymentStore.INSTANCE.isRedirecting.getValue(), Boolean.TRUE)) {
            BaseViewModelActivity activity = null;
            // The cast goes through Object so the check compiles for any subclass; if this
            // activity is not a BaseViewModelActivity, the refused request is dropped with no
            // dialog.
            if ((Object) this instanceof BaseViewModelActivity) {
                activity = (BaseViewModelActivity) ((Object) this);
            }

            if (activity != null) {
                String string = App.getInstance().getString(com.dalsalin.client.R.string.error_change_payment);
                h1.c_2.g(string, "App.instance.getString(id)");
                activity.showErrorDialog(false, string, false, null);
            }
        }
        else {
            ActivityNavigator.startForResult(this, new Intent(this, PaymentActivity.class), RequestCode.PAYMENT_METHODS);
        }
    }

    @Override
    @JavascriptInterface
    public void openSideMenu() {
        // No-op until the layout binding exists and has a drawer, so a call made before the views
        // are bound does nothing.
        DrawerBaseBinding binding = this.binding;
        if (binding != null) {
            DrawerLayout drawer = binding.drawer;
            if (drawer != null) {
                drawer.openDrawer(8388611, true);
            }
        }
    }

    @Override
    @JavascriptInterface
    public void logout() {
    }

    @Override
    @JavascriptInterface
    public void getDeviceInfo() {
    }

    @Override
    @JavascriptInterface
    public void getFacebookAccessTokenWithPermissions(String[] permissions, Function2<? super String, ? super String[], Unit> successCallback, Function1<? super String, Unit> errorCallback) {
        h1.c_2.h(permissions, "permissions");
        h1.c_2.h(successCallback, "successCallback");
        h1.c_2.h(errorCallback, "errorCallback");
        LoginManager.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @JavascriptInterface
    public void openUrlInternal(String url) {
        h1.c_2.h(url, "url");
        // Delegates to openWebPage, whereas openUrlExternal hands the URL to another app.
        openWebPage(url);
    }

    @Override
    @JavascriptInterface
    public void openUrlExternal(String url) {
        h1.c_2.h(url, "url");
        // Hands the URL to whatever app handles VIEW for it; Uri.parse does not validate, so a
        // malformed URL or a missing handler surfaces only as a printed exception from
        // startActivity.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void openWhereTo() {
    }

    @Override
    @JavascriptInterface
    public void goToFleetGroup(String name, FleetOffer fleetCar) {
        h1.c_2.h(name, "name");
    }

    @Override
    @JavascriptInterface
    public void loginWithToken(TokenInfo tokenInfo) {
        h1.c_2.h(tokenInfo, "tokenInfo");
    }

    @Override
    @JavascriptInterface
    public void shareUrlOnFacebook(String url, String pageHref, String redirectUri, String callbackUrl, String[] permissions) {
        h1.c_2.h(url, "url");
        h1.c_2.h(callbackUrl, "callbackUrl");
    }

    @Override
    @JavascriptInterface
    public void showMessage(String message) {
        h1.c_2.h(message, "message");
        // Shows the text in a MessageDialog tied to this activity.
        new MessageDialog(this, message, null).show();
    }

    @Override
    public void onFragmentLoaded(WebViewFragment<?, ?> fragment, boolean isLoading) {
        h1.c_2.h(fragment, "fragment");
    }

    @Override
    public void onFragmentAttached(WebViewFragment<?, ?> fragment) {
        h1.c_2.h(fragment, "fragment");
    }

    @Override
    public void onFragmentError(WebViewFragment<?, ?> fragment, WebResourceError e) {
        h1.c_2.h(fragment, "fragment");
        // Signals observers of the bridge to reload
        final class ReloadAction extends Lambda<Unit> implements Function0<Unit> {
            public ReloadAction() { super(0); }
            @Override
            public Unit invoke() { bridge.l(true); return Unit.INSTANCE; }
        }
        // Every reported fragment error shows the error dialog with ReloadAction as its action;
        // nothing here inspects the WebResourceError, which may be null.
        showErrorDialog$default(this, false, new ReloadAction(), 1, null);
    }

    @Override
    public void onFragmentPageFinished(WebViewFragment<?, ?> fragment, String url) {
        h1.c_2.h(fragment, "fragment");
    }

    @Override
    @JavascriptInterface
    public void closeView() {
        // Ends this activity, returning to whatever sits beneath it in the task.
        finish();
    }

    @Override
    public void openLoginScreen() {
        // Tags the login as coming from the web view through the source extra, and requests the
        // VALIDATE_PHONE_NUMBER result so the outcome comes back to this activity.
        LoginActivity.SourceType sourceType = LoginActivity.SourceType.WebView;
        h1.c_2.h(sourceType, "sourceType");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("source", sourceType.getValue());
        RequestCode requestCode = RequestCode.VALIDATE_PHONE_NUMBER;
        ActivityNavigator.startForResult(this, intent, requestCode);
    }

}
