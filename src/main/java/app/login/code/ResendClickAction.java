/*
 * Function with no arguments, bound to a CodeInputFragment, that clicks the resend button in the
 * fragment's binding through callOnClick when invoked. CodeObserver hands it to the activity's
 * showProgress$default. It returns Unit in every case.
 */
package app.login.code;

import android.widget.Button;

import com.dalsalin.client.ui.login.code.CodeInputFragment;

import app.databinding.ViewModelButtonsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResendClickAction
extends Lambda
implements Function0 {
    public final CodeInputFragment fragment;

    public ResendClickAction(CodeInputFragment codeInputFragment) {
        super(0);
        this.fragment = codeInputFragment;
    }

    @Override
    public Object invoke() {
        android.widget.TextView button;
        CodeInputFragment codeInputFragment = this.fragment;
        int noRequestCode = CodeInputFragment.NO_REQUEST_CODE;
        ViewModelButtonsBinding viewModelButtonsBinding = (ViewModelButtonsBinding)codeInputFragment.binding;
        // A null binding or button makes the call a no-op.
        if (viewModelButtonsBinding != null && (button = viewModelButtonsBinding.resendButton) != null) {
            button.callOnClick();
        }
        return Unit.INSTANCE;
    }
}
