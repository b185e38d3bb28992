/*
 * Coroutine body that shows the generic error alert for a BaseWebViewActivity.
 * showErrorDialog$default launches it in the activity's lifecycle scope. create and invoke each
 * build a fresh instance tied to the given continuation. invokeSuspend builds the dialog, shows it
 * and returns without suspending. OK runs onConfirm, and Cancel is handled by a
 * CancelClickListener that gets the cancelable flag and the activity.
 */
package app.ui;

import android.app.AlertDialog;

import app.ui.fragment.CallbackClickListener;
import app.ui.fragment.CancelClickListener;

import com.dalsalin.client.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dalsalin.client.business.android.BaseWebViewActivity$showErrorDialog$1", f = "BaseWebViewActivity .kt", l = {}, m = "invokeSuspend")
public final class ErrorDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Passed only to the Cancel button's listener; it does not control whether the dialog itself
    // can be dismissed.
    public final boolean cancelable;
    public final BaseWebViewActivity activity;
    public final Function0<Unit> onConfirm;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ErrorDialogCoroutine(activity, onConfirm, cancelable, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        // A new instance bound to the caller's continuation runs the body once, and Unit is always
        // returned.
        ErrorDialogCoroutine coroutine = new ErrorDialogCoroutine(activity, onConfirm, cancelable, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any dialog is built.
        ResultKt.throwOnFailure(obj);
        String message = activity.getString(R.string.error_unknown);
        // setCancelable(false) keeps back presses and outside touches from dismissing the dialog,
        // so only its buttons close it.
        AlertDialog dialogCreate = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false).create();
        // Button slot -1 is labelled OK and runs onConfirm through CallbackClickListener.
        dialogCreate.setButton(-1, activity.getString(R.string.ok), new CallbackClickListener(onConfirm, 1));
        dialogCreate.setButton(-2, activity.getString(R.string.label_cancel), new CancelClickListener(cancelable, activity, 1));
        dialogCreate.show();
        return co.q_2.a;
    }

    public ErrorDialogCoroutine(BaseWebViewActivity baseWebViewActivity, Function0<Unit> function0, boolean z, Continuation<? super ErrorDialogCoroutine> continuation) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, (Continuation) continuation);
        activity = baseWebViewActivity;
        onConfirm = function0;
        cancelable = z;
    }
}
