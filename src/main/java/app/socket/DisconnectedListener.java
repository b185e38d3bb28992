/*
 * Handles each MQTT disconnect, but only while the foreground service is running. A disconnect the
 * user did not start clears SocketProvider's lock flag. If the cause's message is one of the
 * not-authorized codes, a stored access token leads to a token refresh instead of a reconnect, and
 * no token leads to no action at all. Any other cause schedules ResetRunnable.L on the main
 * handler two seconds later.
 */
package app.socket;

import api.response.AnalyticsTracker;
import app.booking.state.AuthState;
import app.camera.ResetRunnable;
import app.payment.AuthProvider;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedListener;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;
import com.dalsalin.client.App;
import com.dalsalin.client.business.android.ForegroundService;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import android.util.Log;
import kotlinx.coroutines.GlobalScope;

public final class DisconnectedListener implements MqttClientDisconnectedListener {
    public static final DisconnectedListener instance = new DisconnectedListener();

    @Override
    public final void onDisconnected(MqttClientDisconnectedContext mqttClientDisconnectedContext) {
        Log.d(SocketProvider.INSTANCE.getClass().getSimpleName(), "mqtt client disconnected " + mqttClientDisconnectedContext.getCause());
        // While the service is stopped, a disconnect is only logged.
        if (App.getInstance().isServiceRunning(ForegroundService.class)) {
            MqttDisconnectSource source = mqttClientDisconnectedContext.getSource();
            MqttDisconnectSource mqttDisconnectSource = MqttDisconnectSource.USER;
            // A disconnect started by the user keeps the lock flag as ConnectedListener left it; a
            // client or server source clears it.
            if (source != mqttDisconnectSource) {
                SocketProvider.lock.setFlag(false);
            }
            String message = mqttClientDisconnectedContext.getCause().getMessage();
            // Locale.ROOT keeps the lowercasing independent of the device locale; a null message
            // stays null and is then looked up as null in the code list.
            String lowerCase = message == null ? null : message.toLowerCase(Locale.ROOT);
            String[] codes = SocketProvider.notAuthorizedCodes;
            // an authorization failure triggers a token refresh instead of a plain reconnect
            if (ArraysKt.contains(codes, lowerCase)) {
                AuthState authState = AuthState.INSTANCE;
                AnalyticsTracker session = AuthState.accessToken.d();
                String token;
                // A missing session and a missing token both become the empty string.
                if (session == null || (token = session.getToken()) == null) {
                    token = "";
                }
                // With an empty token the method returns without a refresh and without scheduling
                // a reconnect.
                if (token.length() > 0) {
                    // Set before the refresh starts; ResetStateAction clears it after the
                    // reconnect that follows.
                    SocketProvider.tokenRefreshing.set(true);
                    AuthProvider authProvider = AuthProvider.INSTANCE;
                    GlobalScope state = GlobalScope.INSTANCE;
                    MqttDisconnectSource disconnectSource = mqttClientDisconnectedContext.getSource();
                    h1.c_2.g(disconnectSource, "it.source");
                    Intrinsics.stringPlus("MqttDisconnect ", disconnectSource);
                    // ConnectErrorAction is the refresh callback: with a null exception it
                    // disconnects, and ResetStateAction then reconnects and resubscribes.
                    authProvider.refreshAccessTokenAsync(state, true, ConnectErrorAction.instance);
                    return;
                }
                return;
            }
            // The delay is 2000 ms, on the handler held by SocketProvider.
            SocketProvider.mainHandler.postDelayed(ResetRunnable.L, 2000L);
        }
    }
}
