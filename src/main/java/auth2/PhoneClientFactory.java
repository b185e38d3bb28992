/*
 * Builds the service client by treating the options object as an ApiKeyCredential. The credential
 * is passed, together with the context, looper, settings and connection listeners, to
 * AuthServiceClientImpl.
 */
package auth2;

import android.content.Context;
import android.os.Looper;

import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

public final class PhoneClientFactory extends Api.ClientBuilder {

    @Override
    public final Api.Client createClient(Context context, Looper looper, ClientSettings execSettings, Object settings, ConnectionCallbacks listener, ConnectionFailedListener failedListener) {
        // An options object of any other type fails this cast.
        ApiKeyCredential credential = (ApiKeyCredential) settings;
        return new AuthServiceClientImpl(context, looper, execSettings, credential, listener, failedListener);
    }
}
