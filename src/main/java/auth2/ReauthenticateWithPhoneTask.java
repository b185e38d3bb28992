/*
 * Reauthenticates the current user with a phone credential. The constructor turns off
 * auto-retrieval and wraps the credential and string in a request, and buildCall dispatches it
 * with code 20. deliverResult then builds a user from the returned account info. The task succeeds
 * only when that user's uid matches the current user's uid, ignoring case, and otherwise completes
 * with status 17024.
 */
package auth2;

import com.google.android.gms.common.api.Status;
import api.task.RemoteCall;
import authapi.PhoneCredential;
import authimpl.AuthUser;
import authimpl.SignInResult;
import authimpl.UserCallback;
import com.google.android.gms.common.internal.Preconditions;
import dispatch.CallDispatcher;

public final class ReauthenticateWithPhoneTask extends AuthOperation<Object, UserCallback> {
	public final PhoneReauthRequest request;

	public ReauthenticateWithPhoneTask(PhoneCredential credential, String str) {
		super(2);
		Preconditions.checkNotNull(credential, "credential cannot be null");
		// The credential is changed in place, so the caller's object also has auto-retrieval
		// turned off afterwards.
		credential.autoRetrieval = false;
		this.request = new PhoneReauthRequest(credential, str);
	}

	@Override
	public final void deliverResult() {
		AuthUser authUser = UserFactory.createUser(this.app, this.accountInfo);
		// Reauthentication must resolve to the currently signed-in user.
		if (this.user.getUid().equalsIgnoreCase(authUser.info.uid)) {
			// The callback is notified before completed is set and the task is completed.
			this.callback.onUserUpdated(this.token, authUser);
			SignInResult signInResult = new SignInResult(authUser);
			this.completed = true;
			this.completion.complete(signInResult, null);
			return;
		}
		Status status = new Status(17024, null);
		this.completed = true;
		this.completion.complete(null, status);
	}

	@Override
	public final RemoteCall<AuthServiceClient, Object> buildCall() {
		RemoteCall.Builder builder = new RemoteCall.Builder<>();
		builder.execute = new CallDispatcher(this, 20);
		return builder.build();
	}

	@Override
	public final String getOperationName() {
		return "reauthenticateWithPhoneCredentialWithData";
	}
}
