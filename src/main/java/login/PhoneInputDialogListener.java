/*
 * Handles the OK button of the error dialog that PhoneInputObserver shows: it closes the dialog
 * and asks the view model for a new code.
 */
package login;

import android.content.DialogInterface;

import com.dalsalin.client.ui.login.phone_number.PhoneInputFragment;

import h1.Intrinsics;

public final class PhoneInputDialogListener implements DialogInterface.OnClickListener {
	public final PhoneInputFragment fragment;
	public PhoneInputDialogListener(PhoneInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
		// The dialog is closed before the request starts, so another error dialog does not stack
		// on top of this one.
		dialogInterface.dismiss();

        // request the code again
		PhoneViewModel viewModel = (PhoneViewModel) fragment.getViewModel();
        viewModel.requestCode();
    }
}
