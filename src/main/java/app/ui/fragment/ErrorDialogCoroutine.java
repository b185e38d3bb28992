/*
 * Coroutine body that builds and shows the alert behind BaseViewModelActivity.showErrorDialog. It
 * runs once without suspending. It picks the message text, creates a non-cancelable dialog with an
 * OK button and an optional Cancel button, attaches the show and dismiss listeners that track
 * isDialogShowing, and then shows it. The launching call passes the main dispatcher, so the dialog
 * is built on the UI thread.
 */
package app.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dalsalin.client.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import h1.Intrinsics;

@DebugMetadata(c = "com.dalsalin.client.base.BaseActivity$showErrorDialog$1", f = "BaseActivity.kt", l = {}, m = "invokeSuspend")
public final class ErrorDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String message;
    public final BaseViewModelActivity activity;
    public final boolean showCancel;
    public final Function0 onOk;
    public final boolean finishOnCancel;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation, then runs its body with Unit.
        return
                ((ErrorDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
                        Unit.INSTANCE);
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every dialog argument into the new instance, so each start works on its own
        // object.
        return
                new ErrorDialogCoroutine(message ,
                        activity ,
                        showCancel ,
                        onOk ,
                        finishOnCancel, continuation);
    }


    @Override
    public final Object invokeSuspend(Object $result) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure, before any dialog is built.
        kotlin.ResultKt.throwOnFailure($result);

        String errorMessage = message;
        String resolvedMessage;
        // A null message falls back to the localized unknown-error string; an empty string is
        // shown as it is.
        if (errorMessage == null) {
            resolvedMessage = activity.getString(R.string.error_unknown);
            Intrinsics.g(resolvedMessage, "getString(R.string.error_unknown)");
        } else {
            resolvedMessage = errorMessage;
        }

        String okLabel = activity.getString(R.string.ok);

        // Not cancelable, so a back press or a touch outside does not close it; only the buttons
        // do.
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(resolvedMessage).setCancelable(false).create();

        Function0 cb = onOk;
        DialogInterface.OnClickListener okListener
                = new CallbackClickListener(cb, 0);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, okLabel, okListener);

        // Cancel appears only when showCancel is true.
        if (showCancel) {

            String cancelLabel = activity.getString(R.string.label_cancel);
            DialogInterface.OnClickListener cancelListener
                    = new CancelClickListener(
                            finishOnCancel, activity,
                    0);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelLabel, cancelListener);

        }

        BaseViewModelActivity shared2 =
                activity;

        // Both listeners must be attached before show, so the flag is set when the dialog appears
        // and cleared on any dismissal, including one from the buttons.
        dialog.setOnShowListener(new DialogShowListener(shared2));

        BaseViewModelActivity dismissActivity = activity;

        dialog.setOnDismissListener(new DialogDismissListener(dismissActivity));

        dialog.show();
        return Unit.INSTANCE;
    }

    public ErrorDialogCoroutine(String str,
                                BaseViewModelActivity activity,
                                boolean z,
                                Function0 onOk,
                                boolean z2, Continuation continuation) {
        super(2, continuation);
        this.message = str;
        this.activity = activity;
        this.showCancel = z;
        this.onOk = onOk;
        this.finishOnCancel = z2;
    }
}
