/*
 * Drives a sign-in request once the sign-in client connects, and reacts to connection failures and
 * suspensions of that client. client and failureHandler are not set by the constructor and must be
 * assigned before the callbacks fire. onConnected picks an account, builds a request with the
 * client's session id and sends it to the sign-in service with this object as the callback. If
 * that send throws RemoteException, a failed response is posted to the handler instead.
 */
package api.task;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Objects;
import java.util.Set;

import com.google.android.gms.common.api.Api;
import api.ApiClient;
import auth.SignInStore;
import callbacks.CallbackRunnable;
import com.google.android.gms.common.ConnectionResult;
import internal.AccountRequest;
import internal.BaseClient;
import com.google.android.gms.common.internal.ClientSettings;
import signin.SignIn;
import signin.SignInClient;
import com.google.android.gms.signin.SignInOptions;
import signin.internal.BaseSignInCallbacks;
import com.google.android.gms.signin.internal.SignInClientImpl;
import signin.internal.SignInRequest;
import signin.internal.SignInResponse;
import signin.internal.SignInService;

public final class SignInCallbackHandler extends BaseSignInCallbacks
        implements ApiClient.ConnectionCallbacks,
        ApiClient.ConnectionFailedListener {
    public static final Api.ClientBuilder<? extends SignInClient, SignInOptions> DEFAULT_CLIENT_FACTORY = SignIn.CLIENT_BUILDER;
    public final Context context;
    public final Handler handler;
    public final ClientSettings settings;
    public final Api.ClientBuilder<? extends SignInClient, SignInOptions> clientFactory;
    public final Set<Scope> scopes;
    public EntrySetView failureHandler;
    public SignInClient client;

    public SignInCallbackHandler(Context context, Handler handler, ClientSettings settings) {
        super();
        this.context = context;
        this.handler = handler;
        this.settings = settings;
        // The scopes are copied from the settings once, and the client factory is always the
        // default sign-in builder.
        this.scopes = settings.scopes;
        this.clientFactory = DEFAULT_CLIENT_FACTORY;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        SignInClientImpl signInClient = (SignInClientImpl) this.client;
        Objects.requireNonNull(signInClient);
        try {
            Account account = signInClient.clientSettings.account;
            // With no account in the settings, a placeholder account named "<<default account>>"
            // stands in.
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            String accountName = account.name;
            GoogleSignInAccount signInAccount = null;
            // Only the placeholder triggers a lookup of the saved sign-in account; an explicit
            // account is sent with a null sign-in account.
            if ("<<default account>>".equals(accountName)) {
                signInAccount = SignInStore.getInstance(signInClient.context).getSavedAccount();
            }
            Integer sessionId = signInClient.sessionId;
            // A missing session id throws NullPointerException here, and it is not caught, since
            // only RemoteException is handled below.
            Objects.requireNonNull(sessionId, "null reference");
            AccountRequest request = new AccountRequest(account, sessionId.intValue(), signInAccount);
            ((SignInService) signInClient.getService()).signIn(new SignInRequest(1, request), this);
            return;
        } catch (RemoteException e) {
            // Deliver a failed sign-in response on the handler thread
            ConnectionResult connectionResult = new ConnectionResult(8, null);
            SignInResponse response = new SignInResponse(1, connectionResult, null);
            this.handler.post(new CallbackRunnable(this, response, 2, null));
        }
    }

    /**
     * Whatever failureHandler holds must also be a ConnectionFailureHandler, or this cast throws
     * ClassCastException.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ((ConnectionFailureHandler) this.failureHandler).handleConnectionFailure(result);
    }

    @Override
    public final void onConnectionSuspended(int v) {
        ((BaseClient) this.client).disconnect();
    }
}
