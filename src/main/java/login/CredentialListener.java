package login;

import com.google.android.gms.auth.api.credentials.Credential;
import com.dalsalin.client.ui.login.phone_number.PhoneInputFragment;

import f8.i_2;
import f8.j_2;

import kotlin.jvm.internal.Intrinsics;

// credentials callback listener
public final class CredentialListener implements j_2 {
	public final PhoneInputFragment fragment;

	public CredentialListener(PhoneInputFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The task must be a y7.b_2, or the cast throws ClassCastException.
	 */
	@Override public final void a(i_2 task) {
		y7.b_2 result = (y7.b_2) task;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(result, "credentialRequestResult");
		if(result.getStatus().d1()) {
			Credential credential = result.o0();
			// If the status check fails or no credential comes back, credentialId keeps its old
			// value.
			if(credential != null) ((PhoneViewModel) fragment.getViewModel()).credentialId
					.l(credential.f);
		}
	}
}
