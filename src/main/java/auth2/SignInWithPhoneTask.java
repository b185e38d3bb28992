/*
 * Signs in with a credential. The constructor converts the credential and session id into a
 * CredentialRequest inside a SignInRequest, and buildCall dispatches it with code 12.
 * deliverResult builds a user from the account info, notifies the callback and completes the task
 * with a SignInResult.
 */
package auth2;

import api.task.RemoteCall;
import authapi.AuthCredential;
import authimpl.AuthUser;
import authimpl.SignInResult;
import authimpl.UserCallback;
import com.google.android.gms.common.internal.Preconditions;
import app.data.ModelNames;

public final class SignInWithPhoneTask extends AuthOperation<Object, UserCallback> {
	public final SignInRequest request;

	public SignInWithPhoneTask(AuthCredential credential, String sessionId) {
		super(2);
		Preconditions.checkNotNull(credential, "credential cannot be null");
		CredentialRequest wrapped = ModelNames.toRequest(credential, sessionId);
		request = new SignInRequest(wrapped);
	}

	@Override
	public final void deliverResult() {
		// Unlike reauthentication, this path checks no uid, so any returned account completes
		// successfully.
		AuthUser authUser = UserFactory.createUser(this.app, this.accountInfo);
		this.callback.onUserUpdated(this.token, authUser);
		SignInResult signInResult = new SignInResult(authUser);
		this.completed = true;
		this.completion.complete(signInResult, null);
	}

	@Override
	public final RemoteCall<AuthServiceClient, Object> buildCall() {
		RemoteCall.Builder builder = new RemoteCall.Builder<>();
		builder.execute = new RequestDispatcher(this, 12);
		return builder.build();
	}

	@Override
	public final String getOperationName() {
		return "signInWithCredential";
	}
}
