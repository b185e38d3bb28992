/*
 * Gives code a concrete GoogleApiClient type to hold or subclass, in which every overridden
 * connection, registration and query method throws UnsupportedOperationException unless a subclass
 * overrides it, so an instance used as it stands fails on its first call. The nested
 * ConnectionFailedListener adds nothing to Play services' failure listener; it only lets listeners
 * be declared under this package's name.
 */
package api;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

/**
 * Play services' GoogleApiClient as the first commit names it: a client that supports none of the
 * connection operations (subclasses override what they serve).
 */
public class ApiClient extends GoogleApiClient {
    /** The connection-failure callback under the name the first commit uses. */
    public interface ConnectionFailedListener extends GoogleApiClient.OnConnectionFailedListener {
    }

    /**
     * Both blockingConnect forms throw at once rather than block, so a caller never waits on a
     * connection here.
     */
    @Override public ConnectionResult blockingConnect() { throw new UnsupportedOperationException(); }
    @Override public ConnectionResult blockingConnect(long timeout, TimeUnit unit) { throw new UnsupportedOperationException(); }
    @Override public ConnectionResult getConnectionResult(Api<?> api) { throw new UnsupportedOperationException(); }
    @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { throw new UnsupportedOperationException(); }
    /**
     * connect, disconnect and reconnect throw as well, so this class alone can never be brought
     * into a connected state.
     */
    @Override public void connect() { throw new UnsupportedOperationException(); }
    @Override public void disconnect() { throw new UnsupportedOperationException(); }
    @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { throw new UnsupportedOperationException(); }
    @Override public void reconnect() { throw new UnsupportedOperationException(); }
    /**
     * Registering or unregistering a callback throws, so no ConnectionCallbacks or failure
     * listener is ever held or called back.
     */
    @Override public void registerConnectionCallbacks(ConnectionCallbacks callbacks) { throw new UnsupportedOperationException(); }
    @Override public void registerConnectionFailedListener(OnConnectionFailedListener listener) { throw new UnsupportedOperationException(); }
    /**
     * stopAutoManage throws too, so an activity-managed lifecycle cannot be ended through this
     * class.
     */
    @Override public void stopAutoManage(FragmentActivity activity) { throw new UnsupportedOperationException(); }
    @Override public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) { throw new UnsupportedOperationException(); }
    @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) { throw new UnsupportedOperationException(); }
    @Override public boolean hasConnectedApi(Api<?> api) { throw new UnsupportedOperationException(); }
    /**
     * These state queries throw instead of returning false, so code that polls the connection
     * state gets an exception unless a subclass overrides them.
     */
    @Override public boolean isConnected() { throw new UnsupportedOperationException(); }
    @Override public boolean isConnecting() { throw new UnsupportedOperationException(); }
    @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) { throw new UnsupportedOperationException(); }
    @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) { throw new UnsupportedOperationException(); }
}
