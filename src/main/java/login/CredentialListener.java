/*
 * Receives the result of a Play services credential request and stores the returned credential's
 * id in the fragment's PhoneViewModel.credentialId, where observers of that LiveData pick it up.
 */
package login;

import com.google.android.gms.auth.api.credentials.Credential;
import com.dalsalin.client.ui.login.phone_number.PhoneInputFragment;

import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.ResultCallback;

import h1.Intrinsics;

// credentials callback listener
public final class CredentialListener implements ResultCallback<CredentialRequestResult> {
	public final PhoneInputFragment fragment;

	public CredentialListener(PhoneInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void onResult(CredentialRequestResult result) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(result, "credentialRequestResult");
		// A failed status or a null credential leaves credentialId as it was, and nothing is
		// reported.
		if(result.getStatus().isSuccess()) {
			Credential credential = result.getCredential();
			if(credential != null) ((PhoneViewModel) fragment.getViewModel()).credentialId
					.setValue(credential.getId());
		}
	}
}
