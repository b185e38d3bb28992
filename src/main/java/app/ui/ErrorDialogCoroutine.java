package app.ui;

import android.app.AlertDialog;

import app.ui.fragment.CallbackClickListener;
import app.ui.fragment.CancelClickListener;

import com.dalsalin.client.R;

/**
 * Coroutine body that shows the generic error dialog for BaseWebViewActivity.
 */
@io.e_2(c = "com.dalsalin.client.business.android.BaseWebViewActivity$showErrorDialog$1", f = "BaseWebViewActivity .kt", l = {}, m = "invokeSuspend")
public final class ErrorDialogCoroutine extends io.i_2 implements no.p {
    public final boolean cancelable;
    public final BaseWebViewActivity activity;
    public final no.a_2<co.q_2> onConfirm;

    @Override
    public final go.d_2<co.q_2> c(Object obj, go.d_2<?> continuation) {
        // Each continuation gets a fresh copy carrying the same activity, callback and flag.
        return (go.d_2<co.q_2>) (go.d_2) new ErrorDialogCoroutine(activity, onConfirm, cancelable, (go.d_2) continuation);
    }

    @Override
    public Object S(Object coroutineScope, Object continuation) {
        go.d_2 completion = (go.d_2) continuation;
        // Runs the body at once on a new instance; it never suspends, so Unit is always returned.
        ErrorDialogCoroutine coroutine = new ErrorDialogCoroutine(activity, onConfirm, cancelable, completion);
        co.q_2 unit = co.q_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        ho.a_2 coroutineSuspended = ho.a_2.COROUTINE_SUSPENDED;
        androidx.activity.k_2.C(obj);
        String message = activity.getString(R.string.error_unknown);
        // The dialog ignores back and outside touches; it closes only through its two buttons.
        AlertDialog dialogCreate = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false).create();
        // -1 is the positive button and calls onConfirm; -2 is the negative button and receives
        // the cancelable flag and the activity.
        dialogCreate.setButton(-1, activity.getString(R.string.ok), new CallbackClickListener(onConfirm, 1));
        dialogCreate.setButton(-2, activity.getString(R.string.label_cancel), new CancelClickListener(cancelable, activity, 1));
        dialogCreate.show();
        return co.q_2.a;
    }

    public ErrorDialogCoroutine(BaseWebViewActivity baseWebViewActivity, no.a_2<co.q_2> function0, boolean z, go.d_2<? super ErrorDialogCoroutine> continuation) {
        super(2, (go.d_2) continuation);
        activity = baseWebViewActivity;
        onConfirm = function0;
        cancelable = z;
    }
}
