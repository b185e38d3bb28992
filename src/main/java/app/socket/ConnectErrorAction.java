/*
 * Callback given to the access token refresh in DisconnectedListener: when invoked with a null
 * exception it disconnects the socket globally and passes ResetStateAction as the follow-up; a
 * non-null exception does nothing.
 */
package app.socket;

import co.q_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectErrorAction extends Lambda implements Function1 {
    public static final ConnectErrorAction instance = new ConnectErrorAction();

    public ConnectErrorAction() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        if (((Exception) object) == null) {
            SocketProvider.INSTANCE.globalDisconnect(ResetStateAction.instance);
        }
        return q_2.a;
    }
}
