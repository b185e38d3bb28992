package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.widget.l_2;
import androidx.compose.ui.platform.a0_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import runtime.TaskCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.booking.state.AppConfig;
import app.booking.state.IntroGate;

import app.camera.ObserverDispatcher;

import app.camera.control.CallbackAdapter2;

import app.flow.FlowController;

import app.sharing.ShareDialogLauncher;

import kotlin.jvm.internal.Intrinsics;

import q8.ListHelper;

import java.util.LinkedHashMap;
import java.util.Objects;

import mb.n_2;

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
     * With no bits set, showErrorDialogWithDefaults passes every argument through unchanged.
     */
    public static final int DEFAULT_FLAGS = 0x00;

    /**
     * Set by DialogShowListener and cleared by DialogDismissListener, so showErrorDialog stacks no
     * second dialog over a visible one.
     */
    public boolean isDialogShowing;

    /**
     * Always true here. Subclasses can override isResumeTrackingEnabled to keep onResume from
     * launching the intro.
     */
    public final boolean resumeTrackingEnabled;

    public BaseViewModelActivity() {
        new LinkedHashMap<>();
        resumeTrackingEnabled = true;
    }


    public boolean isResumeTrackingEnabled() {
        return resumeTrackingEnabled;
    }

/**
 * The DeviceApi is created through ApiClient on first access, not at construction.
 */
public final Lazy serviceProvider = LazyKt.b (BaseViewModelActivityServiceFactory.INSTANCE);

    /**
     * Does nothing while the activity is finishing or an error dialog is on screen. A null message
     * later falls back to the unknown-error string.
     */
    public final void showErrorDialog(boolean finishOnCancel, String message, boolean showCancel, Function0<Unit> onOk) {
        if (!isFinishing() && !isDialogShowing) {
            a0_2.x(ListHelper.s(this), cp.m_2.a, null, new ErrorDialogCoroutine(message, this, showCancel, onOk, finishOnCancel, null), 2, null);
        }
    }

    /**
     * Each flag bit overrides one argument: 0x01 forces finishOnCancel off, 0x02 drops the
     * message, 0x04 forces the cancel button. For example, flags 0x05 keeps the message, never
     * finishes and always shows cancel.
     */
    public static void showErrorDialogWithDefaults (
            BaseViewModelActivity activity,
            boolean isFinish,
            String errorMessage,
            boolean isShowCancelButton,
            Function0 callback,
            int flags,
            Object ignored) {

        activity.showErrorDialog(
                (flags & 0x01) != 0 ? false : isFinish,
                (flags & 0x02) != 0 ? null : errorMessage,
                (flags & 0x04) != 0 ? true : isShowCancelButton,
                callback);
    }




/**
 * The share launcher is bound to this activity and built on the first getHelper call.
 */
public final Lazy helperLazy = LazyKt.b (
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

        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when no application context is available.
        Context context
                = applicationContext == null ? this : applicationContext;
        l_2 helper = new l_2(
                new lb.g_2(context));
        lb.g_2 reviewClient = (lb.g_2) helper.t;
        mb.g_2 logger = lb.g_2.c;
        logger.b("requestInAppReview (%s)", reviewClient.b);

        aa.i_2 request;
        // Without a connection nothing is bound, and the request is built straight from
        // lb.a_2(-1).
        if (reviewClient.a == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                mb.g_2.c(logger.a, "Play Store app is either not installed or not the official version", args);
            }
            request = aa.l_2.d(new lb.a_2(-1));
        } else {
            aa.j_2 completion = new aa.j_2<>();
            n_2 connection = reviewClient.a;
            mb.j_2 requestRunnable = new mb.j_2(reviewClient, completion, completion, 2);
            // The completion is recorded on the connection under its lock before any work is
            // posted.
            synchronized (connection.f) {
                connection.e.add(completion);
                completion.a.b(new TaskCallback(connection, completion, 12));
            }
            synchronized (connection.f) {
                // The counter is incremented on every request. A value already above zero only
                // adds a debug log.
                if (connection.k.getAndIncrement() > 0) {
                    mb.g_2 connectionLogger = connection.b;
                    Object[] connectionArgs = new Object[0];
                    Objects.requireNonNull(connectionLogger);
                    if (Log.isLoggable("PlayCore", 3)) {
                        mb.g_2.c(connectionLogger.a, "Already connected to the service.", connectionArgs);
                    }
                }
            }
            mb.j_2 bindRunnable = new mb.j_2(connection, completion, requestRunnable, 0);
            // Binding and the review request run later on the connection's handler, so the request
            // task may finish after onDismiss returns.
            connection.a().post(bindRunnable);
            request = completion.a;
        }

        Intrinsics.g(request, "manager.requestReviewFlow()");
        request.b(
            new CallbackAdapter2(helper, this, 12)
        );

    }

    public final ShareDialogLauncher getHelper() {
        return (ShareDialogLauncher) helperLazy.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards every result to the launcher's callback manager after the platform handling.
        // This also creates the launcher if it did not exist yet.
        getHelper().loginCallbackManager.a(requestCode, resultCode, intent);
    }


    @Override
    public void loadContent(final String url, String params, String title, final String banner, String[] tag, WebView webView) {
        // Only url, tag and title reach the share dialog. The banner is kept for the coroutine
        // launched with the result.
        getHelper().shareLink(url, tag, title, new Function1() {
            @Override
            public Object invoke(Object obj) {

                ShareDialogLauncher.ShareResult result = (ShareDialogLauncher.ShareResult) obj;
                Intrinsics.h(result, "result");

                a0_2.x(
                        ListHelper.s(BaseViewModelActivity.this),
                        Dispatchers.b, null, new ShareUrlOnFacebook((BaseViewModelActivity) BaseViewModelActivity.this, banner, result, null), 2, null);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy. Calling getHelper here builds the launcher even if it was
        // never used.
        getHelper().unregisterCallbacks();
    }


// Dispatches the back press directly, without calling super.
@Override
public void onBackPressed() {
    E.b();
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FlowController flowController = FlowController.INSTANCE;
        FlowController.navigationEvents.k(this);
        // Observers are registered on every onCreate, so a re-created activity subscribes again.
        FlowController.navigationEvents.e(this, new CaseObserver(this, 0));

        AppConfig appConfig = AppConfig.instance;
        AppConfig.configLiveData.k(this);
        LiveData appConfigLiveData = AppConfig.configLiveData;
        appConfigLiveData.e(this, new ObserverDispatcher(this, 2));
    }


    @Override
    public void onResume() {
        super.onResume();

        boolean isResumeTrackingEnabled = isResumeTrackingEnabled();
        // Checked on every resume, not only the first, so the intro gate decides itself whether to
        // show.
        if (isResumeTrackingEnabled) {
            IntroGate introGate = IntroGate.instance;
            IntroGate.launchIntroIfNeeded(this);
        }
    }

}
