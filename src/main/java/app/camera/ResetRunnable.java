package app.camera;

import app.socket.IgnoreStateAction;
import app.socket.SocketProvider;

/**
 * Reconnects the MQTT client after a disconnect that needs no token refresh; DisconnectedListener
 * posts L with a delay.
 */
public final class ResetRunnable implements Runnable {
    public static final ResetRunnable L = new ResetRunnable();

    private ResetRunnable() {
    }

    @Override
    public void run() {
        SocketProvider.INSTANCE.globalConnectAndSubscribe(IgnoreStateAction.instance);
    }
}
