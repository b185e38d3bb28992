/*
 * Base screen for activities that host a web view fragment inside a navigation drawer layout.
 * onCreate stores an optional "url" extra, subscribes this screen to FlowController's navigation
 * events and sets the drawer's lock mode. The back press goes first to the fragment, then closes
 * an open drawer, and only a root screen falls through to the default handling. Menu actions open
 * the matching screens, but guests are first sent to LoginActivity with a source tag. After a
 * successful login, onActivityResult reads that tag back to continue to the screen that was asked
 * for.
 */
package app.ui;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.MutableLiveData;

import app.payment.AuthProvider;

import app.ui.fragment.BaseBindingActivity;
import app.ui.fragment.BaseViewModelActivity;

import com.dalsalin.client.App;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.SupportActivity;
import com.dalsalin.client.ui.about.AboutActivity;
import com.dalsalin.client.ui.legal.LegalActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.order_history.OrderHistoryActivity;
import com.dalsalin.client.ui.payment.PaymentActivity;
import com.dalsalin.client.ui.privacy_policy.PrivacySettingsActivity;
import com.dalsalin.client.ui.profile.ProfileActivity;

import app.databinding.DrawerBaseBinding;

import drawer.DrawerNavigator;

import app.flow.FlowController;

import browser.BackNavigable;

import java.util.LinkedHashMap;

import app.navigation.ActivityNavigator;

import app.camera.ObserverDispatcher;

import app.booking.state.PaymentStore;

import webview.WebViewFragment;
import webview.WebViewFragmentListener;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class BaseWebViewActivity extends BaseBindingActivity<DrawerBaseBinding> implements DrawerNavigator, WebViewFragmentListener {


    /**
     * Starts empty. It is set from the "url" extra in onCreate or through setPendingUrl, and it is
     * not read anywhere in this class.
     */
    public String pendingUrl = "";


    public final int layoutId = R.layout.webview__menu_activity;

    public BaseWebViewActivity() {
        new LinkedHashMap<>();
        new MutableLiveData<>(Boolean.FALSE);
    }

    /**
     * Decides both whether back may reach the default handling and what shouldHandleBack reports
     * to the fragment.
     */
    public abstract boolean isRootScreen();

    /** Loads url in this screen's web view fragment, with the headers the screen asks for. */
    public final void openWebPage(String url) {
        // Looked up by container id each time. If no fragment is there, or it is not a
        // WebViewFragment, nothing is loaded.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.web_view_fragment);
        if (fragment instanceof WebViewFragment) {
            // Posted to the UI thread, so callers on any thread can use openWebPage; on the UI
            // thread runOnUiThread runs it at once.
            runOnUiThread(() -> ((WebViewFragment<?, ?>) fragment).loadUrlWithAuth(url));
        }
    }

    public final void setPendingUrl(String str) {
        this.pendingUrl = str;
    }

    @Override
    public void onBackPressed() {
        BackNavigable backNavigable;
        Fragment fragmentFindFragmentById = getSupportFragmentManager().findFragmentById(R.id.web_view_fragment);
        // A fragment that does not implement BackNavigable leaves backNavigable null, so handling
        // goes straight to the drawer check.
        if (fragmentFindFragmentById instanceof BackNavigable) {
            backNavigable = (BackNavigable) fragmentFindFragmentById;
        } else {
            backNavigable = null;
        }
        // A false return from the fragment ends handling here; a true return lets the activity
        // carry on to the drawer and root checks.
        if (backNavigable != null && !backNavigable.onBackPressed()) {
            return;
        }
        DrawerBaseBinding drawerBaseBinding = binding;
        boolean z = false;
        if (drawerBaseBinding != null) {
            DrawerLayout drawerLayout = drawerBaseBinding.drawer;
            // A missing binding or drawer counts as a closed drawer.
            if (drawerLayout != null && drawerLayout.isDrawerOpen(8388611)) {
                z = true;
            }
        }
        // An open drawer is only closed, and the screen stays. Default back handling is reached
        // only with the drawer closed on a root screen; a non-root screen otherwise ignores the
        // press.
        if (z) {
            DrawerBaseBinding drawerBaseBinding2 = binding;
            if (drawerBaseBinding2 != null) {
                DrawerLayout drawerLayout2 = drawerBaseBinding2.drawer;
                if (drawerLayout2 != null) {
                    drawerLayout2.closeDrawer(8388611, true);
                }
            }
        } else if (isRootScreen()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The URL extra is optional, and a missing one leaves pendingUrl as it was.
        String stringExtra = getIntent().getStringExtra("url");
        if (stringExtra != null) {
            setPendingUrl(stringExtra);
        }
        FlowController flowController = FlowController.INSTANCE;
        OwnerAwareLiveData navigationEvents = FlowController.navigationEvents;
        // FlowController.navigationEvents is shared, so observers tied to this activity are
        // removed before one is added, leaving this owner a single observer.
        navigationEvents.removeObservers(this);
        // LiveData delivers events only while this activity is at least started, and drops the
        // observer when it is destroyed.
        navigationEvents.observe(this, new ObserverDispatcher(this, 3));
        DrawerBaseBinding drawerBaseBinding = binding;
        if (drawerBaseBinding != null) {
            DrawerLayout drawerLayout = drawerBaseBinding.drawer;
            if (drawerLayout != null) {
                // Lock mode 1 is applied only once the binding exists; without a binding the
                // drawer keeps its default mode.
                drawerLayout.setDrawerLockMode(1);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean shouldHandleBack(WebViewFragment<?, ?> webViewFragment) {
        // Hands the back decision to the fragment only on root screens.
        return isRootScreen();
    }

    /** A closed page runs nothing more here; the screens finish themselves. */
    @Override
    public Function0<Unit> getOnCloseAction() {
        return null;
    }


    @Override
    public void openAbout() {
        Intent intent = new Intent(this, AboutActivity.class);
        intent.putExtra("city", "");
        startActivity(intent);
    }

    @Override
    public void openLegal() {
        startActivity(new Intent(this, LegalActivity.class));
    }

    @Override
    public void openPaymentMethods() {
        BaseViewModelActivity baseViewModelActivity;
        // Guests skip every payment check and go to login. The Payment source tag brings them back
        // to payment methods in onActivityResult.
        if (AuthProvider.INSTANCE.isNormalSession()) {
            // Changing payment methods is refused while a token exists and h1.c_2.b returns true
            // for isRedirecting's value and TRUE.
            if (PaymentStore.INSTANCE.hasPaymentToken() && h1.c_2.b(PaymentStore.isRedirecting.getValue(), Boolean.TRUE)) {
                // Only a subclass that is also a BaseViewModelActivity can show the error dialog;
                // for any other screen the refusal is silent.
                if ((Object) this instanceof BaseViewModelActivity) {
                    baseViewModelActivity = (BaseViewModelActivity) (Object) this;
                } else {
                    baseViewModelActivity = null;
                }
                if (baseViewModelActivity != null) {
                    String string = App.getInstance().getString(R.string.error_change_payment);
                    baseViewModelActivity.showErrorDialog(false, string, false, null);
                    return;
                }
                return;
            }
            // The PAYMENT_METHODS request code lets a subclass pick up the payment screen's
            // result.
            ActivityNavigator.startForResult(this, new Intent(this, PaymentActivity.class), RequestCode.PAYMENT_METHODS);
            return;
        }
        LoginActivity.SourceType sourceType = LoginActivity.SourceType.Payment;
        Intent intent = new Intent(this, (Class<?>) LoginActivity.class);
        intent.putExtra("source", sourceType.getValue());
        ActivityNavigator.startForResult(this, intent, RequestCode.VALIDATE_PHONE_NUMBER);
    }

    @Override
    public void openOrderHistory() {
        if (AuthProvider.INSTANCE.isNormalSession()) {
            startActivity(new Intent(this, OrderHistoryActivity.class));
            return;
        }
        LoginActivity.SourceType sourceType = LoginActivity.SourceType.OrderHistory;
        Intent intent = new Intent(this, (Class<?>) LoginActivity.class);
        intent.putExtra("source", sourceType.getValue());
        // Login is started for a result so onActivityResult can open order history once the phone
        // number is validated.
        ActivityNavigator.startForResult(this, intent, RequestCode.VALIDATE_PHONE_NUMBER);
    }

    @Override
    public void openPrivacySettings() {
        if (AuthProvider.INSTANCE.isNormalSession()) {
            startActivity(new Intent(this, PrivacySettingsActivity.class));
            return;
        }
        LoginActivity.SourceType sourceType = LoginActivity.SourceType.PrivacySettings;
        Intent intent = new Intent(this, (Class<?>) LoginActivity.class);
        intent.putExtra("source", sourceType.getValue());
        ActivityNavigator.startForResult(this, intent, RequestCode.VALIDATE_PHONE_NUMBER);
    }

    @Override
    public void openProfile() {
        // Unlike the other menu actions, the guest path here starts LoginActivity without a
        // request code or source tag, so no screen follows the login automatically.
        if (AuthProvider.INSTANCE.isNormalSession()) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void openSupport() {
        startActivity(new Intent(this, SupportActivity.class));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        BaseViewModelActivity baseViewModelActivity;
        super.onActivityResult(i, i2, intent);
        // Only result code -1 on the phone-validation request continues; every other result or
        // request is left to super.
        if (i2 == -1 && i == RequestCode.VALIDATE_PHONE_NUMBER.getIntValue()) {
            String source = intent != null ? intent.getStringExtra("source") : null;
            // A missing intent or "source" extra falls back to the Map source, which reaches the
            // default case and opens nothing.
            if (source == null) {
                source = LoginActivity.SourceType.Map.getValue();
            }
            // valueOf matches enum constant names, and a string that names no constant throws
            // IllegalArgumentException.
            LoginActivity.SourceType sourceTypeValueOf = LoginActivity.SourceType.valueOf(source);
            switch (sourceTypeValueOf) {
                case OrderHistory:
                    startActivity(new Intent(this, OrderHistoryActivity.class));
                    break;
                case Payment:
                    // The same payment guard as openPaymentMethods: a refusal shows the error
                    // dialog, or shows nothing on a screen that is not a BaseViewModelActivity.
                    if (PaymentStore.INSTANCE.hasPaymentToken() && h1.c_2.b(PaymentStore.isRedirecting.getValue(), Boolean.TRUE)) {
                        if ((Object) this instanceof BaseViewModelActivity) {
                            baseViewModelActivity = (BaseViewModelActivity) (Object) this;
                        } else {
                            baseViewModelActivity = null;
                        }
                        if (baseViewModelActivity == null) {
                            break;
                        }
                        String string = App.getInstance().getString(R.string.error_change_payment);
                        baseViewModelActivity.showErrorDialog(false, string, false, null);
                        break;
                    }
                    ActivityNavigator.startForResult(this, new Intent(this, PaymentActivity.class), RequestCode.PAYMENT_METHODS);
                    break;
                case PrivacySettings:
                    // Unlike openPrivacySettings, the continuation after login also applies the
                    // payment guard before opening the privacy screen.
                    if (PaymentStore.INSTANCE.hasPaymentToken() && h1.c_2.b(PaymentStore.isRedirecting.getValue(), Boolean.TRUE)) {
                        if ((Object) this instanceof BaseViewModelActivity) {
                            baseViewModelActivity = (BaseViewModelActivity) (Object) this;
                        } else {
                            baseViewModelActivity = null;
                        }
                        if (baseViewModelActivity == null) {
                            break;
                        }
                        String string = App.getInstance().getString(R.string.error_change_payment);
                        baseViewModelActivity.showErrorDialog(false, string, false, null);
                        break;
                    }
                    startActivity(new Intent(this, PrivacySettingsActivity.class));
                    break;
                // Map and any source without its own case end the flow here.
                default:
                    break;
            }
        }
    }

    @Override
    public AssetManager getAssets() {
        // Asks Resources for the AssetManager directly instead of going through the activity's
        // default lookup.
        AssetManager assets = getResources().getAssets();
        return assets;
    }

    /**
     * Bit 0 of i resets z to false whatever the caller passed. With i = 1 and z = true, for
     * example, the dialog is built with false. obj is not read.
     */
    public static void showErrorDialog$default(BaseWebViewActivity baseWebViewActivity, boolean z, Function0<Unit> function0, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        // A finishing activity gets no dialog. Otherwise the dialog is built on the main
        // dispatcher inside the lifecycle scope, whose coroutines are cancelled when the activity
        // is destroyed.
        if (!baseWebViewActivity.isFinishing()) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(baseWebViewActivity);
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ErrorDialogCoroutine(baseWebViewActivity, function0, z, null));
        }
    }

    /** The error dialog under the name the service-unavailable screen shows it by; the mask works as in showErrorDialog$default. */
    public static void showErrorDialog(BaseWebViewActivity activity, boolean z, Function0<Unit> function0, int i, Object obj) {
        showErrorDialog$default(activity, z, function0, i, obj);
    }

    public static final int FLAGS_NONE = 0;
}
