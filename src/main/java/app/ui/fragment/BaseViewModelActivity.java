/*
 * Base for screens that combine data binding with a view model and also host error dialogs, link
 * sharing and the in-app review prompt. showErrorDialog and its flag-based wrappers launch an
 * ErrorDialogCoroutine on the main dispatcher. The dialog's show and dismiss listeners flip
 * isDialogShowing, and showErrorDialog does nothing while it is set. A lazily built
 * ShareDialogLauncher serves loadContent, receives onActivityResult and is unregistered in
 * onDestroy. onCreate subscribes this activity to the shared navigation and config LiveData, and
 * onResume may open the intro.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.play.core.review.ReviewManager;
import kotlinx.coroutines.BuildersKt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.booking.state.AppConfig;
import app.booking.state.IntroGate;

import app.camera.ObserverDispatcher;

import app.camera.control.CallbackAdapter2;

import app.flow.FlowController;

import app.sharing.ShareDialogLauncher;

import h1.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.LinkedHashMap;
import java.util.Objects;

import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.Dispatchers;

import shared.DismissListener;
import shared.WebContentHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lm.DriverListViewModel;
import lm.ViewModelBindingActivity;

/**
 * Base activity with data binding and a view model
 */
public abstract class BaseViewModelActivity<Tb extends ViewDataBinding, Tvm extends DriverListViewModel> extends ViewModelBindingActivity<Tb, Tvm>

        implements DismissListener, WebContentHost {

    /**
     * Passing 0 as flags to showErrorDialog$default keeps every given argument.
     */
    public static final int DEFAULT_FLAGS = 0x00;

    /**
     * DialogShowListener sets this to true and DialogDismissListener sets it back to false.
     */
    public boolean isDialogShowing;

    public final boolean resumeTrackingEnabled;

    public BaseViewModelActivity() {
        new LinkedHashMap<>();
        resumeTrackingEnabled = true;
    }


    /**
     * Returns true unless a subclass overrides it; when it returns false, onResume skips the intro
     * check.
     */
    public boolean isResumeTrackingEnabled() {
        return resumeTrackingEnabled;
    }

/**
 * Builds a DeviceApi through ApiClient on the first getValue.
 */
public final Lazy serviceProvider = LazyKt.lazy (BaseViewModelActivityServiceFactory.INSTANCE);

    public final void showErrorDialog(boolean finishOnCancel, String message, boolean showCancel, Function0<Unit> onOk) {
        // Nothing happens while the activity is finishing or a dialog is up. The dialog is built
        // in a coroutine on the main dispatcher inside this activity's lifecycle scope, so the
        // coroutine is cancelled if the activity is destroyed before it runs.
        if (!isFinishing() && !isDialogShowing) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ErrorDialogCoroutine(message, this, showCancel, onOk, finishOnCancel, null));
        }
    }

    public static void showErrorDialog$default (
            BaseViewModelActivity activity,
            boolean isFinish,
            String errorMessage,
            boolean isShowCancelButton,
            Function0 callback,
            int flags,
            Object ignored) {

        // Each set flag bit replaces one argument with a default: 0x01 forces no finish, 0x02 a
        // null message (shown as the unknown-error text) and 0x04 a cancel button; the callback
        // always passes through. Example: flags 6 with message "Timeout" and showCancel false
        // shows the unknown-error text with a Cancel button, and Cancel finishes the activity only
        // if isFinish was true.
        activity.showErrorDialog(
                (flags & 0x01) != 0 ? false : isFinish,
                (flags & 0x02) != 0 ? null : errorMessage,
                (flags & 0x04) != 0 ? true : isShowCancelButton,
                callback);
    }

    /** The error dialog (showErrorDialog$default, same flags) under the name the code screen's resend offer shows it by. */
    public static void showProgress$default(BaseViewModelActivity activity, boolean isFinish, String message,
            boolean showCancel, Function0 callback, int flags, Object ignored) {
        showErrorDialog$default(activity, isFinish, message, showCancel, callback, flags, ignored);
    }

    /** The error dialog (showErrorDialog$default, same flags) under the name the profile's logout shows it by. */
    public static void showDialog(BaseViewModelActivity activity, boolean isFinish, String message,
            boolean isShowCancelButton, Function0 callback, int flags, Object ignored) {
        showErrorDialog$default(activity, isFinish, message, isShowCancelButton, callback, flags, ignored);
    }

    /** The message dialog is the error dialog; the flags work as in showErrorDialog$default. */
    public static void showMessageDialog(BaseViewModelActivity activity, boolean isFinish, String message,
            boolean isShowCancelButton, Function0 callback, int flags, Object ignored) {
        showErrorDialog$default(activity, isFinish, message, isShowCancelButton, callback, flags, ignored);
    }

    /**
     * The error dialog (showErrorDialog$default, same arguments and flags) under the name the
     * active rental panel shows it by when finishing the ride fails.
     */
    public static void navigateBack$default(BaseViewModelActivity activity, boolean isFinish, String message,
            boolean isShowCancelButton, Function0 callback, int flags, Object ignored) {
        showErrorDialog$default(activity, isFinish, message, isShowCancelButton, callback, flags, ignored);
    }




/**
 * The launcher is created on the first getHelper call, which onActivityResult, loadContent and
 * onDestroy all make.
 */
public final Lazy helperLazy = LazyKt.lazy (
        new Function0() {
            @Override
            public Object invoke() {
                return new ShareDialogLauncher(
                        BaseViewModelActivity.this);
            }
        });


    /**
     * Requests the in-app review flow and hands the result on.
     */
    @Override
    public void onDismiss() {

        // Prefers the application context for the review manager and falls back to the activity
        // only when that context is null.
        Context applicationContext = getApplicationContext();
        Context context
                = applicationContext == null ? this : applicationContext;
        ReviewManager helper = ReviewManagerFactory.create(context);
        Task request = helper.requestReviewFlow();

        Intrinsics.g(request, "manager.requestReviewFlow()");
        // CallbackAdapter2, built with this manager and this activity, handles the completion of
        // the review-flow request.
        request.addOnCompleteListener(
            new CallbackAdapter2(helper, this, 12)
        );

    }

    public final ShareDialogLauncher getHelper() {
        return (ShareDialogLauncher) helperLazy.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Called after super, this forwards the result so the launcher's login callback manager
        // sees the results of the flows it started.
        getHelper().loginCallbackManager.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    public void loadContent(final String url, String params, String title, final String banner, String[] tag, WebView webView) {
        getHelper().shareLink(url, tag, title, new Function1() {
            @Override
            public Object invoke(Object obj) {

                ShareDialogLauncher.ShareResult result = (ShareDialogLauncher.ShareResult) obj;
                Intrinsics.h(result, "result");

                // The follow-up work with the banner and the share result runs on the IO
                // dispatcher in this activity's lifecycle scope, so it stays off the main thread
                // and stops if the activity is destroyed.
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(BaseViewModelActivity.this),
                        Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareUrlOnFacebook((BaseViewModelActivity) BaseViewModelActivity.this, banner, result));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // If the launcher was never used, getHelper creates it here only to unregister its
        // callbacks.
        getHelper().unregisterCallbacks();
    }


// Dispatches the back press directly, without calling super.
@Override
public void onBackPressed() {
    getOnBackPressedDispatcher().onBackPressed();
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FlowController flowController = FlowController.INSTANCE;
        // The LiveData objects are shared singletons. Removing this owner's earlier observers
        // first keeps one navigation observer and one config observer per activity, and both are
        // released when this lifecycle is destroyed.
        FlowController.navigationEvents.removeObservers(this);
        FlowController.navigationEvents.observe(this, new CaseObserver(this, 0));

        AppConfig appConfig = AppConfig.INSTANCE;
        AppConfig.configLiveData.removeObservers(this);
        LiveData appConfigLiveData = AppConfig.configLiveData;
        appConfigLiveData.observe(this, new ObserverDispatcher(this, 2));
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only on creation, so returning to this screen can also open
        // the intro when IntroGate finds it needed.
        boolean isResumeTrackingEnabled = isResumeTrackingEnabled();
        if (isResumeTrackingEnabled) {
            IntroGate introGate = IntroGate.INSTANCE;
            IntroGate.launchIntroIfNeeded(this);
        }
    }

}
