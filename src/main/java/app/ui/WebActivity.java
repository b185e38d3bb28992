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

    public final BooleanLiveData bridge = new BooleanLiveData();

    public WebActivity() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new SignedRequestInterceptor(SignedRequestInterceptor.CallType.WebView));
        builder.addInterceptor(DefaultSettings.INSTANCE.defaultSettings);
        builder.build();
    }

    @Override
    public BooleanLiveData getLoadingEvent(WebViewFragment<?, ?> fragument) {
        return bridge;
    }

    @Override
    @JavascriptInterface
    public void share(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ActivityNavigator.shareLink(this, url);
    }

    @Override
    @JavascriptInterface
    public void shareApp(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ActivityNavigator.shareText(this, message);
    }
    
    @Override
    @JavascriptInterface
    public void openPaymentsScreen() {
        // NOT ALLOWED IF PAYMENT IS CHANGING
        if (PaymentStore.INSTANCE.hasPaymentToken() && Intrinsics.areEqual(PaymentStore.INSTANCE.isRedirecting.getValue(), Boolean.TRUE)) {
            BaseViewModelActivity activity = null;
            if ((Object) this instanceof BaseViewModelActivity) {
                activity = (BaseViewModelActivity) ((Object) this);
            }

            if (activity != null) {
                String string = App.getInstance().getString(com.dalsalin.client.R.string.error_change_payment);
                Intrinsics.checkNotNullExpressionValue(string, "App.instance.getString(id)");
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
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(successCallback, "successCallback");
        Intrinsics.checkNotNullParameter(errorCallback, "errorCallback");
        LoginManager.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @JavascriptInterface
    public void openUrlInternal(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        openWebPage(url);
    }

    @Override
    @JavascriptInterface
    public void openUrlExternal(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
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
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    @JavascriptInterface
    public void loginWithToken(TokenInfo tokenInfo) {
        Intrinsics.checkNotNullParameter(tokenInfo, "tokenInfo");
    }

    @Override
    @JavascriptInterface
    public void shareUrlOnFacebook(String url, String pageHref, String redirectUri, String callbackUrl, String[] permissions) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callbackUrl, "callbackUrl");
    }

    @Override
    @JavascriptInterface
    public void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        new MessageDialog(this, message, null).show();
    }

    @Override
    public void onFragmentVisibilityChanged(WebViewFragment<?, ?> fragment, boolean isLoading) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public void onFragmentCreated(WebViewFragment<?, ?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public void onWebResourceError(WebViewFragment<?, ?> fragment, WebResourceError e) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Signals observers of the bridge to reload
        final class ReloadAction extends Lambda<Unit> implements Function0<Unit> {
            public ReloadAction() { super(0); }
            @Override
            public Unit invoke() { bridge.setValue(true); return Unit.INSTANCE; }
        }
        showErrorDialog$default(this, false, new ReloadAction(), 1, null);
    }

    @Override
    public void onFragmentReady(WebViewFragment<?, ?> fragment, String url) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    @JavascriptInterface
    public void closeView() {
        finish();
    }

    @Override
    public void openLoginScreen() {
        LoginActivity.SourceType sourceType = LoginActivity.SourceType.WebView;
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("source", sourceType.getValue());
        RequestCode requestCode = RequestCode.VALIDATE_PHONE_NUMBER;
        ActivityNavigator.startForResult(this, intent, requestCode);
    }

}
