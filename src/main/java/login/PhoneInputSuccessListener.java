/*
 * Asks the fragment's PhoneViewModel for a verification code once the SMS retriever task has
 * finished.
 */
package login;

import com.google.android.gms.tasks.OnSuccessListener;

import com.dalsalin.client.ui.login.phone_number.PhoneInputFragment;

// requests a verification code once the task has succeeded
public final class PhoneInputSuccessListener implements OnSuccessListener<Void> {
	public final PhoneInputFragment fragment;

    public PhoneInputSuccessListener(PhoneInputFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The task result is ignored, which lets the failure path call this with null and still
     * request the code.
     */
    @Override public void onSuccess(Void v) {
        PhoneViewModel viewModel = (PhoneViewModel) fragment.getViewModel();
		viewModel.requestCode();
    }
}
