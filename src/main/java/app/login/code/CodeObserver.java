/*
 * Observer that forwards LiveData changes to a CodeInputFragment, with its behaviour fixed by the
 * kind passed at construction. For kind 0 the Boolean value is cast but not otherwise used, and
 * the fragment's host activity gets showProgress$default with a ResendClickAction bound to the
 * same fragment. Any other kind casts the value to RequestCodeResponse and does nothing more.
 */
package app.login.code;

import androidx.lifecycle.Observer;

import app.ui.fragment.BaseViewModelActivity;

import com.dalsalin.client.ui.login.code.CodeInputFragment;

import app.registration.RequestCodeResponse;

public final class CodeObserver implements Observer {
    public final int kind;
    public final CodeInputFragment fragment;

    public CodeObserver(CodeInputFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // kind 0 observes a Boolean event, any other kind a RequestCodeResponse
        switch (this.kind) {
            case 0: 
                CodeInputFragment codeInputFragment = this.fragment;
                Boolean bl = (Boolean)object;
                int noRequestCode = CodeInputFragment.NO_REQUEST_CODE;
                // The host activity is cast to BaseViewModelActivity, so any other host would
                // throw ClassCastException.
                BaseViewModelActivity baseViewModelActivity = (BaseViewModelActivity)codeInputFragment.S0();
                ResendClickAction resendClickAction = new ResendClickAction(codeInputFragment);
                BaseViewModelActivity.showProgress$default(baseViewModelActivity, false, null, false, resendClickAction, 7, null);
                return;
        }
        CodeInputFragment codeInputFragment = this.fragment;
        RequestCodeResponse requestCodeResponse = (RequestCodeResponse)object;
        int noRequestCode = CodeInputFragment.NO_REQUEST_CODE;
    }
}
